/*
 * Shows images from the app's assets in a grid or list. The constructor decodes every named asset
 * into a Bitmap at once. getView then only places the stored bitmap for each position.
 */
package adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ellalix.xuexi.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import utils.ViewHolder;

public class PhotoWallAdapter extends BaseAdapter {

	private List<Bitmap> imgs = new ArrayList<Bitmap>();
	private Context context;
	private int width;
	private int height;

	public PhotoWallAdapter(Context context,List<String> datas,int width,int height) {
		this.context = context;
		this.width = width;
		this.height = height;
		AssetManager asset = context.getAssets();
		for (String data : datas) {
			// An asset that fails to open is logged and skipped, so positions count only the
			// assets that opened, not the names passed in.
			try (InputStream in = asset.open(data)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				imgs.add(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getCount() {
		return imgs.size();
	}

	@Override
	public Object getItem(int position) {
		return imgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_layout, parent, false);
		}
		// Looks up the R.id.photo ImageView in the row through utils.ViewHolder.
		ImageView iv = ViewHolder.get(convertView, R.id.photo);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		iv.setAdjustViewBounds(true);
		// Caps each image at a third of the given size; with width 1080 and height 1920 the limits
		// are 360 by 640.
		iv.setMaxHeight(height/3);
		iv.setMaxWidth(width/3);
		iv.setImageBitmap(imgs.get(position));
		return convertView;
	}

}
