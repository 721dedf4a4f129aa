/*
 * Mutable record passed to and returned from the native idSamDataExchange call.
 */
package com.zalratec.idCardUartDevice;

public class JniReturnData {
	/**
	 * 结果
	 */
	public int result;
	/**
	 * 身份证数据长度
	 */
	public int iDCardDataLen;
	/**
	 * 身份证数据(Hex格式)
	 */
	public String iDCardData;
	/**
	 * 身份证中头像路径
	 */
	public String tupianShow;
}
