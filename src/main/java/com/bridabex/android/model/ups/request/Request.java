/*
 * Simple XML model of a request header, written as one RequestAction element followed by
 * RequestOption elements placed inline, with no wrapping list element.
 */
package com.bridabex.android.model.ups.request;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

@Element
public class Request {
	@Element(name = "RequestAction")
	private String					requestAction;
	
	@ElementList(inline = true,entry = "RequestOption")
	private List<String> 			requestOptionList;

	public String getRequestAction() {
		return requestAction;
	}

	public void setRequestAction(String requestAction) {
		this.requestAction = requestAction;
	}

	public List<String> getRequestOptionList() {
		return requestOptionList;
	}

	public void setRequestOptionList(List<String> requestOptionList) {
		this.requestOptionList = requestOptionList;
	}

	/**
	 * The options list starts empty, so callers can add entries through getRequestOptionList
	 * without setting a list first.
	 */
	public Request() {
		requestOptionList = new ArrayList<String>();
	}
}
