/*
 * Stand-in for the platform's NumberingTemplateParser (com.quaneria.common.numbering): splits a code format such as
 * "FTR{PERIOD}-{N4}" into literal text and {NAME} or {NAME:format} variables.
 */
package com.quaneria.common.numbering;

import java.util.ArrayList;
import java.util.List;

public final class NumberingTemplateParser {
	private NumberingTemplateParser() {
	}

	/**
	 * The segments in order, or null when a brace is not balanced.
	 */
	public static NumberingTemplateSegment[] parse(String p_Format) {
		List<NumberingTemplateSegment> segments = new ArrayList<>();
		int pos = 0;
		while (pos < p_Format.length()) {
			int open = p_Format.indexOf('{', pos);
			int close = p_Format.indexOf('}', pos);
			if (open < 0) {
				if (close >= 0)
					return null;
				segments.add(segment(0, p_Format.substring(pos), null));
				break;
			}
			if (close < open)
				return null;
			int nested = p_Format.indexOf('{', open + 1);
			if (nested >= 0 && nested < close)
				return null;
			if (open > pos)
				segments.add(segment(0, p_Format.substring(pos, open), null));
			String variable = p_Format.substring(open + 1, close);
			int colon = variable.indexOf(':');
			segments.add(colon < 0 ? segment(1, variable, null) : segment(1, variable.substring(0, colon), variable.substring(colon + 1)));
			pos = close + 1;
		}
		return segments.toArray(new NumberingTemplateSegment[0]);
	}

	private static NumberingTemplateSegment segment(int p_TokenType, String p_Text, String p_Format) {
		NumberingTemplateSegment segment = new NumberingTemplateSegment();
		segment.TokenType = p_TokenType;
		segment.Text = p_Text;
		segment.Format = p_Format;
		return segment;
	}
}
