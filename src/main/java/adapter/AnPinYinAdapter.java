/*
 * Shows a list of ListPinYin entries in a list view, one anpinyincha_item row each. getCount and
 * getItem read the list given to the constructor. getView fills the row's six text fields from
 * getItem and keeps those TextViews in a ViewHolder stored as the row's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellalix.xuexi.R;

import entity.zidian.anpinyin.ListPinYin;

import java.util.List;

public class AnPinYinAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, so getCount and getItem follow later changes to the caller's list; it
	 * must not be null.
	 */
	private List<ListPinYin> pinyin;
	public AnPinYinAdapter(Context context,List<ListPinYin> pinyin){
		this.context = context;
		this.pinyin = pinyin;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Only a newly inflated row gets a ViewHolder; a recycled convertView already carries one
		// in its tag from an earlier call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.anpinyincha_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvPinYin = (TextView) convertView.findViewById(R.id.tv_anpinyin_duyin);
			holder.tvDuyin = (TextView) convertView.findViewById(R.id.tv_anpinyin_du);
			holder.tvZi = (TextView) convertView.findViewById(R.id.tv_anpinyin_zi);
			holder.tvWubi = (TextView) convertView.findViewById(R.id.tv_anpinyin_wubi);
			holder.tvBiHua = (TextView) convertView.findViewById(R.id.tv_anpinyin_bihua);
			holder.tvBuShou = (TextView) convertView.findViewById(R.id.tv_anpinyin_bushou);
			convertView.setTag(holder);
		}
		ViewHolder holder =(ViewHolder) convertView.getTag();
		// This local shadows the pinyin field and holds just the entry at this position.
		ListPinYin pinyin = (ListPinYin) getItem(position);
		holder.tvPinYin.setText(pinyin.getPinyin());
		holder.tvDuyin.setText(pinyin.getPy());
		holder.tvZi.setText(pinyin.getZi());
		holder.tvWubi.setText(pinyin.getWubi());
		holder.tvBiHua.setText(pinyin.getBihua());
		holder.tvBuShou.setText(pinyin.getBushou());
		return convertView;
	}
	@Override
	public int getCount() {
		return pinyin.size();
	}
	@Override
	public Object getItem(int position) {
		return pinyin.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an entry's id changes if entries before it are added
		// or removed.
		return position;
	}
	class ViewHolder{
		TextView tvPinYin;
		TextView tvDuyin;
		TextView tvZi;
		TextView tvWubi;
		TextView tvBiHua;
		TextView tvBuShou;
		
	}
}
