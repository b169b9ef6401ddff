/*
 * Holds two String values behind getters and setters, and renders both together with the object's
 * identity hash through toString.
 */
package model.cse.dao;

public class AnoLectivoData
{
	private String cdLectivo		= null;
	
	private String cdLectivoForm	= null;
	
	public AnoLectivoData()
	{
	}

	public String getCdLectivo() {
		return this.cdLectivo;
	}
	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}
	
	public String getCdLectivoForm() {
		return this.cdLectivoForm;
	}
	public void setCdLectivoForm(String cdLectivoForm) {
		this.cdLectivoForm = cdLectivoForm;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		// Null fields print as "null". For example, hash 4242 with cdLectivoForm "A" and cdLectivo
		// null gives "4242 : A null" plus a newline.
		buf.append(this.hashCode()).append(" : ").append(this.cdLectivoForm).append(" ").append(this.cdLectivo).append("\n");
		return buf.toString();
	}
}
