/*
 * Gson fills each field from the JSON key of the same name, so renaming a field, from_ included,
 * leaves it null. tongyi and fanyi arrive as JSON arrays of strings.
 */
package entity.cidian;

import java.util.List;

/**
 * One idiom; from_ is its source, tongyi and fanyi its synonyms and antonyms.
 */
public class CiDianResult {
	private String head;
	private String pinyin;
	private String bushou;
	private String chengyujs;
	private String from_;
	private String example;
	private String yufa;
	private List<String> tongyi;
	private List<String> fanyi;

	public String getHead() {
		return head;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getBushou() {
		return bushou;
	}

	public String getChengyujs() {
		return chengyujs;
	}

	public String getFrom_() {
		return from_;
	}

	public String getExample() {
		return example;
	}

	public String getYufa() {
		return yufa;
	}

	public List<String> getTongyi() {
		return tongyi;
	}

	public List<String> getFanyi() {
		return fanyi;
	}
}
