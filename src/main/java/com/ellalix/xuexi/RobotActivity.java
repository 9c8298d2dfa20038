/*
 * Runs the robot chat. A tap on send appends the typed text as a sent ChatMessage, clears the
 * field and asks RobotMoldelImpl for a reply, which the callback appends later. The list belongs
 * to this activity and the adapter reads it by reference, so every add is followed by
 * notifyDataSetChanged.
 */
package com.ellalix.xuexi;

import adapter.ChatMessageAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import entity.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import model.Model;

import modelImpl.RobotMoldelImpl;

/**
 * Chat with the robot: a sent message shows at once, and the robot's reply shows under it when it
 * comes.
 */
public class RobotActivity extends Activity implements View.OnClickListener {

	private ListView lvContent;
	private EditText etMsg;
	private Button btnSend;
	private List<ChatMessage> messages = new ArrayList<ChatMessage>();
	private ChatMessageAdapter adapter;
	private RobotMoldelImpl model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.robot_activity);
		// Must run before the adapter and listener are set, because both use the views it finds.
		setViews();
		model = new RobotMoldelImpl();
		adapter = new ChatMessageAdapter(this, messages);
		lvContent.setAdapter(adapter);
		btnSend.setOnClickListener(this);
	}

	private void setViews() {
		lvContent = (ListView) findViewById(R.id.iv_content);
		etMsg = (EditText) findViewById(R.id.id_chat_msg);
		btnSend = (Button) findViewById(R.id.id_chat_send);
	}

	@Override
	public void onClick(View v) {
		String msg = etMsg.getText().toString();
		messages.add(new ChatMessage(msg));
		adapter.notifyDataSetChanged();
		etMsg.setText("");
		model.sendMessage(new Model.AsyncCallback() {
			@Override
			public void onSuccess(Object obj) {
				// Volley delivers on the main thread, so the list and the adapter may be changed
				// here.
				messages.add((ChatMessage) obj);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Object obj) {

			}
		}, msg);
	}
}
