/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.quanora.vehicle.bean;

public class PbkConfigBean_$$ExternalSynthetic0 {
}
