/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.quanora.vehicle;

public class DataBindingTriggerClass {}
