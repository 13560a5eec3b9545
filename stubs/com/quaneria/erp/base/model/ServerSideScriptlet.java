/*
 * Stand-in for the platform's ServerSideScriptlet (com.quaneria.erp.base.model): the base of the scripts the platform's
 * formula engine runs on the server.
 */
package com.quaneria.erp.base.model;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ServerSideScriptlet {
	/**
	 * Stops the script with an error on the given field.
	 */
	protected void throwException(String p_Field, String p_Message) {
		throw new IllegalStateException(p_Field + ": " + p_Message);
	}

	/**
	 * The formula engine asks the script for the value of a numeric parameter.
	 */
	protected abstract BigDecimal apiParamVariable(String p_ScriptCode);

	/**
	 * The formula engine asks the script for the value of a date parameter.
	 */
	protected abstract Date apiParamDate(String p_ScriptCode);
}
