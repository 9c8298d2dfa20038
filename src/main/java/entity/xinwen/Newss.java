/*
 * Gson fills these five strings by field name; time stays a string and is never parsed into a
 * date.
 */
package entity.xinwen;

/**
 * One news item; NewsAdapter shows content from index 50 when it is longer than that.
 */
public class Newss {
	private String title;
	private String time;
	private String content;
	private String url;
	private String pic;

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getPic() {
		return pic;
	}
}
