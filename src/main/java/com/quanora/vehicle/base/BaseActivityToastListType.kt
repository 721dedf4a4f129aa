package com.quanora.vehicle.base

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * typeTOken接收一个类型参数，这个参数就是我们要转换的类型
 * TypeToken已经传递了一个具体的类型进去 这个参数就是arrayList<Sting>
 * TypeToken 在Gson中的作用是帮助区分复杂类型
 */
class BaseActivityToastListType :TypeToken<ArrayList<String?>?>()
