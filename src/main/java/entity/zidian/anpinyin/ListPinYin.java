/*
 * Gson fills these strings by name. The class serves both as a row of the pinyin and radical lists
 * and as the base of ZiDianResult's full entry.
 */
package entity.zidian.anpinyin;

/**
 * One character of a lookup: py is its pinyin without tones, pinyin with them.
 */
public class ListPinYin {
	private String zi;
	private String py;
	private String pinyin;
	private String wubi;
	private String bushou;
	private String bihua;

	public String getZi() {
		return zi;
	}

	public String getPy() {
		return py;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getWubi() {
		return wubi;
	}

	public String getBushou() {
		return bushou;
	}

	public String getBihua() {
		return bihua;
	}
}
