/*
 * Plain holder for one category row, carrying its career and level alongside its own code and
 * description, all as Strings read and written through getters and setters.
 */
package model.csp.dao;

import model.dao.ObjectData;

public class CategoriaData extends ObjectData
{
	// Column field names
    private String cdCarreira = null;
    /**
     * Every field starts null and no setter validates, so an unset property reads back as null.
     */
    private String cdCategoria = null;
    private String dsCategoria = null;
    private String cdNivel = null;

    public String getCdCarreira()
    {
        return this.cdCarreira;
    }
    public void setCdCarreira(String v)
    {
        this.cdCarreira = v;
    }
    public String getCdCategoria()
    {
        return this.cdCategoria;
    }
    public void setCdCategoria(String v)
    {
        this.cdCategoria = v;
    }
    public String getCdNivel()
    {
        return this.cdNivel;
    }
    public void setCdNivel(String v)
    {
        this.cdNivel = v;
    }
    public String getDsCategoria()
    {
        return this.dsCategoria;
    }
    public void setDsCategoria(String v)
    {
        this.dsCategoria = v;
    }
}
