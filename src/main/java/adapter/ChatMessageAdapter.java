/*
 * Renders the shared message list as chat rows. getView picks the sent or reply layout from
 * isSend, gets its three TextViews through ViewHolder's tag cache, and fills in the time, a fixed
 * sender name and the text. Row types 1 and 0 make the ListView hand each row only a recycled view
 * of its own layout.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellalix.xuexi.R;

import entity.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.List;

import utils.ViewHolder;

/**
 * Shows sent messages in main_chat_send_msg rows and replies in main_chat_from_msg rows. The list
 * is kept by reference, so call notifyDataSetChanged after adding to it.
 */
public class ChatMessageAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ChatMessage> messages;
	/**
	 * Formats each message's creation time to the second, on a 24-hour clock.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public ChatMessageAdapter(Context context, List<ChatMessage> messages) {
		this.messages = messages;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage message = messages.get(position);
		boolean send = message.isSend();
		// getItemViewType keeps the two kinds of rows apart, so a recycled row has the right layout.
		if (convertView == null) {
			// Inflated against parent for its layout params but not attached, since the ListView
			// adds the row itself.
			convertView = inflater.inflate(send ? R.layout.main_chat_send_msg
					: R.layout.main_chat_from_msg, parent, false);
		}
		// The two layouts use different ids, so the same send flag that chose the layout must also
		// choose the ids.
		TextView tvDate = ViewHolder.get(convertView, send ? R.id.chat_send_createDate
				: R.id.chat_from_createDate);
		TextView tvName = ViewHolder.get(convertView, send ? R.id.chat_send_name
				: R.id.chat_from_name);
		TextView tvContent = ViewHolder.get(convertView, send ? R.id.chat_send_content
				: R.id.chat_from_content);
		tvDate.setText(format.format(message.getDate()));
		tvName.setText(send ? "我" : "机器人");
		tvContent.setText(message.getText());
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// Types must lie from 0 to getViewTypeCount minus one, which here means 0 and 1.
		return messages.get(position).isSend() ? 1 : 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
