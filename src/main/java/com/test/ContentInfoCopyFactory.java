/*
 * Creates a ContentInfo.Builder seeded with the values of an existing ContentInfo.
 */
package com.test;

import android.view.ContentInfo;

public abstract class ContentInfoCopyFactory
{
	public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo)
	{
		return new ContentInfo.Builder(contentInfo);
	}
}
