package com.zalratec.idCardUartDevice;

/**
 * Native functions bind by package, class and method name, so renaming any of them breaks the link
 * to the library.
 */
public class publicSecurityIDCardLib
{
	static
	{
		// Runs on first use of the class. If the library is missing, class init fails with
		// UnsatisfiedLinkError.
		System.loadLibrary("IdentityCardUart");

	}

	/**
	 * 
	 * discription:解包数据
	 * 
	 * @param data 需要解包的数据
	 * @param exPath 图片解压路径
	 * @return 整理后的身份证信息
	 */
	public native byte[] HdosIdUnpack(byte[] data, String exPath);
	
	/**
	 * 
	 * discription:DLL解包
	 * 
	 * @param exPath 进行解压的地址
	 * @param slaveData 需要解压的数据
	 * @param temp 用来存放中间运算结果
	 * @return result 解包结果
	 */
	public native byte[] IdUnpackRelease(String  exPath,byte[] slaveData,byte[] temp );
	
	/**
	 * 
	 * discription:身份证模块数据交互
	 * 
	 * @param inJniReturnData 输入数据
	 * @param exPath 进行解压的地址
	 * @param temp 用来存放中间运算结果
	 * @return inJniReturnData 返回相关数据
	 */
	public native  JniReturnData idSamDataExchange(JniReturnData inJniReturnData, String exPath, byte[] temp);


}
