/*
 * Gson uses the no-argument constructor for a reply, so send stays false and date gets the moment
 * the answer was parsed, since the JSON has no date.
 */
package entity;

import java.util.Date;

/**
 * One row of the robot chat. A reply is made by Gson from the robot's JSON, whose text is the
 * message, so it is not a sent one.
 */
public class ChatMessage {
	private String text;
	private boolean send;
	private Date date = new Date();

	public ChatMessage() {
	}

	/**
	 * A message that the user sends.
	 */
	public ChatMessage(String text) {
		this.text = text;
		send = true;
	}

	public String getText() {
		return text;
	}

	public boolean isSend() {
		return send;
	}

	public Date getDate() {
		return date;
	}
}
