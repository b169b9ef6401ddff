package model.msg;

/**
 * A detail of an alert: the value of one of its keys (e.g. "validation", the condition of its
 * trigger).
 */
@SuppressWarnings("serial")
public class AlertDetailsData extends model.dao.ObjectData {

	/**
	 * Set from the value alias of the detail query.
	 */
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
