/*
 * Builds the grid of background choices from the asset folder bg and hands the tapped one back to
 * a fresh MainActivity. onItemClick reads the path by position from datas, the list the adapter
 * was built from, in the order getAssets listed it.
 */
package com.ellalix.xuexi;

import adapter.PhotoWallAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the background images in assets/bg. The one tapped is saved as "background" in the prefs
 * "config", which the next MainActivity reads.
 */
public class SelectBackgroundActivity extends Activity implements AdapterView.OnItemClickListener {
	private static final String BACKGROUNDS = "bg";
	private List<String> datas = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.background_grid);
		try {
			for (String name : getAssets().list(BACKGROUNDS)) {
				// Paths keep the folder: bg2.png becomes bg/bg2.png, which is the form stored in
				// the prefs.
				datas.add(BACKGROUNDS + "/" + name);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		DisplayMetrics dm = getResources().getDisplayMetrics();
		GridView gvPhotoWall = (GridView) findViewById(R.id.gv_photo_wall);
		gvPhotoWall.setAdapter(new PhotoWallAdapter(this, datas, dm.widthPixels, dm.heightPixels));
		gvPhotoWall.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		getSharedPreferences("config", MODE_PRIVATE).edit()
				.putString("background", datas.get(position)).commit();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
