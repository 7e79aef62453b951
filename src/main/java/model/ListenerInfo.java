/*
 * Plain holder of six string fields; the full constructor stores each argument as given, and the
 * empty one leaves all fields null.
 */
package model;

public final class ListenerInfo {
	public String id;
	public String title;
	public String description;
	public String imageUrl;
	public String linkUrl;
	public String extra;

	public ListenerInfo(String id, String title, String description, String imageUrl, String linkUrl, String extra) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
		this.extra = extra;
	}
	public ListenerInfo() {
	}
}
