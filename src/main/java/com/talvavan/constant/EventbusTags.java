/*
 * Holds one string constant that marks payment success.
 */
package com.talvavan.constant;

public class EventbusTags {
	/** 支付成功*/
	public static final String PAYSUCESS = "pay_sucess";
}
