/*
 * Calculated grid field that renders one class schedule record as an HTML list fragment. The
 * fragment holds the unit code and name, the class, the assessment period and the room, each
 * labelled from the supplied messages.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.Map;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.utils.common.StringUtils;

public class HorarioAulaDesc extends AbstractCalcField {

	private Map<String, String>	messages;

	

	public HorarioAulaDesc(Map<String, String> messages) {
		this.messages = messages;
	}



	/**
	 * Turns & < > " and ' into entities and leaves other characters unchanged; null returns null.
	 */
	private static String escapeHtml(String value) {

		if (value == null)
			return null;

		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}



	@Override
	public String getOrderByField() {

		// Sorting on this field uses the unit code column.
		return "cd_discip";
	}



	@Override
	public String getValue(Object record, String calcFieldID) {

		GenericBeanAttributes bean = (GenericBeanAttributes) record;
		StringBuffer buf = new StringBuffer();

		buf.append("<div class='paddingtopbottom5'>");
		buf.append("<li><b>" + messages.get("disciplina") + ":</b> ");
		// Values taken from the record are HTML-escaped; the message labels are not.
		buf.append("[" + escapeHtml(bean.getAttributeAsString("cd_discip")) + "] "
		        + escapeHtml(bean.getAttributeAsString("ds_discip")));
		buf.append(" ("+escapeHtml(bean.getAttributeAsString("cd_turma"))+")</li>");

		buf.append("<li><b>" + messages.get("epocaAvaliacao") + ":</b> ");
		buf.append(escapeHtml(bean.getAttributeAsString("ds_avalia")) + "</li>");

		buf.append("<li><b>" + messages.get("sala") + ":</b> ");
		// A null or blank room shows "-": room "B2" gives "B2", while "  " gives "-".
		buf.append((StringUtils.isBlank(bean.getAttributeAsString("sala")) ? "-"
		        : escapeHtml(bean.getAttributeAsString("sala")))
		        + "</li>");

		buf.append("</ul></div> ");

		return buf.toString();
	}

}
