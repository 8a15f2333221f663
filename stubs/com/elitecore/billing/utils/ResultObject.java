// Stand-in for the billing server's answer: a response code (0 is success) and a response object.
package com.elitecore.billing.utils;

public class ResultObject {

	private final int responseCode;
	private final Object responseObject;

	public ResultObject(int responseCode, Object responseObject) {
		this.responseCode = responseCode;
		this.responseObject = responseObject;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public Object getResponseObject() {
		return responseObject;
	}
}
