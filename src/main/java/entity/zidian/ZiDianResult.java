/*
 * Gson also fills fields inherited from ListPinYin, so one object carries the character's fields
 * plus both explanation lists.
 */
package entity.zidian;

import entity.zidian.anpinyin.ListPinYin;

import java.util.List;

/**
 * One character's entry, with its brief (jijie) and detailed (xiangjie) explanations line by line.
 */
public class ZiDianResult extends ListPinYin {
	private List<String> jijie;
	private List<String> xiangjie;

	public List<String> getJijie() {
		return jijie;
	}

	public List<String> getXiangjie() {
		return xiangjie;
	}
}
