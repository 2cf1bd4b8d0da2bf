/*
 * Builds an HTML string piece by piece, wrapping coloured parts in font tags, through chained
 * append calls that end in toHtml.
 */
package norrotec.com.imachinetool.tools;

import android.support.v4.content.ContextCompat;

import java.util.Locale;

import norrotec.com.imachinetool.CustomApplication;

/**
 * 创建Html类型的text时，拼接变色文字使用
 */

public class HtmlTextFormer
{
	private StringBuilder builder;

	public HtmlTextFormer()
	{
		builder = new StringBuilder();
	}

	public static HtmlTextFormer create()
	{
		return new HtmlTextFormer();
	}

	public HtmlTextFormer appendColored(String original, String colorHex)
	{
		// For example, appendColored("Hi", "#ff0000") adds <font color="#ff0000">Hi</font>.
		builder.append("<font color=\"").append(colorHex).append("\">")
				.append(original).append("</font>");
		return this;
	}

	public HtmlTextFormer appendColorResource(String original, int colorRes)
	{
		// Resolves the colour through the application context, so colorRes must be a colour
		// resource.
		int color = ContextCompat.getColor(CustomApplication.getContext(), colorRes);
		// The mask drops alpha; %06x keeps the leading zeros, e.g. 0x0000ff gives "#0000ff".
		return appendColored(original, String.format(Locale.getDefault(), "#%06x", color & 0x00ffffff));
	}

	public HtmlTextFormer append(String string)
	{
		builder.append(string);
		return this;
	}

	public String toHtml()
	{
		return builder.toString();
	}
}
