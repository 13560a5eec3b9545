/*
 * Stand-in for the platform's NumberingTemplateSegment (com.quaneria.common.numbering): one piece of a code format.
 */
package com.quaneria.common.numbering;

public class NumberingTemplateSegment {
	/** 0: literal text; 1: a variable */
	public int TokenType;
	/** the literal text, or the variable's name */
	public String Text;
	/** the variable's format, or null */
	public String Format;
}
