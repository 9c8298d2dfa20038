/*
 * Shows a list of Newss items as news_item rows, each with a time, a title, a cut excerpt of the
 * content and a picture. The picture is loaded from the item's pic value through xUtils. Row views
 * are looked up once per inflated row and kept in a ViewHolder stored as the row's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellalix.xuexi.R;

import entity.xinwen.Newss;

import java.util.List;

import org.xutils.x;

public class NewsAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Newss> newss;
	public NewsAdapter(Context context,List<Newss> newss){
		this.context = context;
		this.newss = newss;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Only a newly inflated row gets a ViewHolder; recycled rows reuse the one in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_news_time);
			holder.ivSrc = (ImageView) convertView.findViewById(R.id.iv_news_src);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.tvContext = (TextView) convertView.findViewById(R.id.tv_news_context);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// The item is read from the list directly rather than through getItem, which returns the
		// same element.
		Newss newx = newss.get(position);
		holder.tvTime.setText(newx.getTime());
		holder.tvTitle.setText(newx.getTitle());
		// Drops the first 50 characters and the last one. A 120-character content shows indices 50
		// to 118, which is 69 characters. A content of 50 characters or fewer shows whole.
		String content = newx.getContent();
		holder.tvContext.setText(content.length() > 50 ? content.substring(50, content.length()-1) : content);
		// Hands the image load for getPic to xUtils' image manager, which needs x.Ext.init to have
		// run first, as MyApplication does.
		x.image().bind(holder.ivSrc, newx.getPic());
		return convertView;
	}
	@Override
	public int getCount() {
		return newss.size();
	}
	@Override
	public Object getItem(int position) {
		return newss.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return position;
	}
	class ViewHolder{
		TextView tvTime;
		ImageView ivSrc;
		TextView tvTitle;
		TextView tvContext;
	}
}
