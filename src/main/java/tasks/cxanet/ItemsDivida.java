/*
 * Builds the paged, sortable table of outstanding debt items for the current account and puts it
 * in the response as "Items", together with the showPagamentosOnline flag. validator loads the
 * account, or marks that there is none. init reads the paging, sort-form attributes and
 * institution type. run queries the items and their count, sums the outstanding amounts and fills
 * the datatable. run depends on the state set by both validator and init.
 */
package tasks.cxanet;

import controller.exceptions.TaskException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ContaCorrenteData;
import model.cxa.ItemContaCorrenteData;
import model.cxa.dao.CXAFactoryHome;

import pt.bratevex.siges.model.rules.cse.config.CSEConfiguration;
import pt.bratevex.siges.model.rules.cxa.config.CXAConfiguration;
import pt.bratevex.utils.config.ConfigurationException;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.DIFUser;
import tasks.taglibs.transferobjects.datatable.DataTableStyle;
import tasks.taglibs.transferobjects.datatable.Datatable;
import tasks.taskexceptions.ContaCorrenteException;

import util.NumberUtil;
import util.sql.OrderByClause;

public class ItemsDivida extends DIFBusinessLogic 
{

  /**
   * Set by validator; it stays null when the account lookup throws, in which case
   * naoTemContaCorrente is true.
   */
  private ContaCorrenteData   conta;
  /**
   * Each sortable column has a value field and an _Ind field; a non-empty _Ind marks the column
   * chosen for sorting.
   */
  private String              formAtraso;
  private String              formAtrasoInd;
  private String              formDataVencimento;
  private String              formDataVencimentoInd;
  private String              formDescricao;
  private String              formDescricaoInd;
  private String              formTipo;
  private String              formTipoInd;
  private String              formTotal;
  private String              formTotalDivida;
  private String              formTotalDividaInd;
  private String              formTotalInd;
  private String              formTotalPago;
  private String              formTotalPagoInd;
  /**
   * When true, run shows an empty table instead of querying.
   */
  private Boolean             naoTemContaCorrente   = false; 
  private String              numRowsPages;
  private String              pageCounter;
  /**
   * Chooses which label run shows for items of type P.
   */
  private String              tipoInstituicao;
  

	/**
	 * Returns false only when the institution configuration cannot be read; missing request
	 * attributes simply stay null.
	 */
	public boolean init()
	{        
		DIFRequest difReq = this.getContext().getDIFRequest();
		
		// A null or empty page counter leaves the pager on its default page.
		pageCounter = (String)difReq.getAttribute("Items_pageCounter");
		
		numRowsPages = (String)difReq.getAttribute("MAX_NUM_ROWS");
		
		try {
			if (CSEConfiguration.getInstance().getInstituicaoPublica())
				tipoInstituicao = "PUBLICO";
			else
				tipoInstituicao = "PRIVADA";
			
			formDescricao = (String)difReq.getAttribute("Items_FORM_descricao");
			formDescricaoInd = (String)difReq.getAttribute("Items_FORM_IND_descricao");
			formTipo = (String)difReq.getAttribute("Items_FORM_tipo");
			formTipoInd = (String)difReq.getAttribute("Items_FORM_IND_tipo");
			formDataVencimento = (String)difReq.getAttribute("Items_FORM_dataVencimento");
			formDataVencimentoInd = (String)difReq.getAttribute("Items_FORM_IND_dataVencimento");
			formTotal = (String)difReq.getAttribute("Items_FORM_total");
			formTotalInd = (String)difReq.getAttribute("Items_FORM_IND_total");
			formTotalDivida = (String)difReq.getAttribute("Items_FORM_totalDivida");
			formTotalDividaInd = (String)difReq.getAttribute("Items_FORM_IND_totalDivida");
			formTotalPago = (String)difReq.getAttribute("Items_FORM_totalPago");
			formTotalPagoInd = (String)difReq.getAttribute("Items_FORM_IND_totalPago");
			formAtraso = (String)difReq.getAttribute("Items_FORM_atraso");
			formAtrasoInd = (String)difReq.getAttribute("Items_FORM_IND_atraso");
			

			
		} catch (ConfigurationException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public boolean run()
	{
		DIFTrace objTrace = this.getContext().getDIFTrace();
		
		try {
			
			OrderByClause orderBy = CXAFactoryHome.getFactory().getNewOrderByClause(1);
			if (pageCounter != null && pageCounter.length() != 0)
				orderBy.getPagerQuery().setPage(Integer.parseInt(pageCounter));

			// Sorting applies only when formDescricao is non-null, and only the first column with
			// a non-empty _Ind is used, in the order shown; for example, if both Tipo and Total
			// are flagged, only Tipo is added.
			if (formDescricao != null) {
				if (formDescricaoInd != null && formDescricaoInd.length() != 0) {
				    orderBy.addProperty("Descricao", formDescricao);
				} else if (formTipoInd != null && formTipoInd.length() != 0) {
				    orderBy.addProperty("Tipo", formTipo);
				} else if (formDataVencimentoInd != null && formDataVencimentoInd.length() != 0) {
				    orderBy.addProperty("DataVencimento", formDataVencimento);
				} else if (formTotalInd != null && formTotalInd.length() != 0) {
				    orderBy.addProperty("Total", formTotal);
				} else if (formTotalDividaInd != null && formTotalDividaInd.length() != 0) {
				    orderBy.addProperty("TotalDivida", formTotalDivida);
				} else if (formTotalPagoInd != null && formTotalPagoInd.length() != 0) {
				    orderBy.addProperty("TotalPago", formTotalPago);
				} else if (formAtrasoInd != null && formAtrasoInd.length() != 0) {
				    orderBy.addProperty("Atraso", formAtraso);
				}
			}
				
			ArrayList<ItemContaCorrenteData>  items;
			long resultCount;
			// Without an account the list is empty and the count is 0, so the total page count
			// comes from zero results.
			if (naoTemContaCorrente){
				items= new ArrayList<ItemContaCorrenteData>();
				resultCount = 0;
			}
			else{
				items = CXAFactoryHome.getFactory().findItemsDivida(Long.valueOf(conta.getCodConta()),orderBy);
				// The count is a separate query that does not take the order clause, so totalPages
				// covers every debt item rather than only the current page.
				resultCount = CXAFactoryHome.getFactory().countItemsDivida(Long.valueOf(conta.getCodConta()));
			}
			ItemContaCorrenteData item;
			
			DataTableStyle style=new DataTableStyle();
			style.setCssClass("destaque");
			style.setColspan(2);
	
			Datatable datatable = new Datatable();
			
			datatable.setTotalPages(orderBy.getPagerQuery().getTotalPages(resultCount));
			datatable.addHeader("descricao", new Integer(3), true);
			datatable.addHeader("tipo", new Integer(15), true);
			datatable.addHeader("dataVencimento", new Integer(4), true);
			datatable.addHeader("total", new Integer(5), true);
			datatable.addHeader("totalPago", new Integer(14), true);
			datatable.addHeader("totalDivida", new Integer(6), true, style);
			
			// Sums the raw TotalDivida strings and skips empty ones; for example, "10.50" and
			// "4.50" give 15.00.
			BigDecimal totalDivida = new BigDecimal(0);
			String moeda = "";
			for (int i = 0; i < items.size(); i++)
			{
				item = (ItemContaCorrenteData)items.get(i);
				if (!item.getTotalDivida().equals("")) {
					totalDivida = totalDivida.add(new BigDecimal(item.getTotalDivida()));
				}
				// obtém o sufixo da moeda a partir da descrição do total em dívida
				if (!item.getDescTotalDivida().equals("") && moeda.equals("")){
					try {
						moeda = item.getDescTotalDivida().substring(item.getDescTotalDivida().indexOf(" "));
					} catch (Exception e) {

					}
				}
				datatable.startRow(item.getItemConta());
				datatable.addColumn("descricao", true, item.getDescricao(),  null);
				// Type codes map to the message keys shown: P depends on the institution type, E,
				// C and D have their own keys, and any other code shows "N/A".
				datatable.addColumn("tipo", false, item.getTipo().equals("P") ? (tipoInstituicao.equals("PUBLICO") ? "${16}" : "${17}") : (item.getTipo().equals("E") ? "${18}" : (item.getTipo().equals("C") ? "${20}" : (item.getTipo().equals("D") ? "${19}" : "N/A"))), null);
				datatable.addColumn("dataVencimento", false, item.getDataVencimentoFormato3(), null);
				datatable.addColumn("total", false, item.getDescTotal(), null);
				// Commas are stripped before parsing, so "1,234.50" reads as 1234.50; the column
				// is flagged only when the paid amount is above zero.
				datatable.addColumn("totalPago", new Double(item.getTotalPago().replaceAll(",", "")).doubleValue() > 0, item.getDescTotalPago(), null);
				datatable.addColumn("totalDivida", false,  item.getDescTotalDivida(), null, style);
			}
			
			// Two footer rows are keyed after the last item: a blank separator, then the total
			// line with the summed debt and currency suffix.
			datatable.addBottomSeparator("" + (items.size() + 1), "totalDivida", "");
			
			datatable.addBottomSeparator("" + (items.size() + 2), "totalDivida", "${6}: " + NumberUtil.formatCurrency(totalDivida.toString()) + moeda, style);
				
			getContext().putResponse("Items", datatable);
			
			if (CXAConfiguration.getInstance().getPagamentosOnlineAtivo())
				getContext().putResponse("showPagamentosOnline","true");
			else
				getContext().putResponse("showPagamentosOnline","false");
			
			return true;
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			objTrace.doTrace(sqle.getLocalizedMessage(), 0);
			return false;
		} catch (ConfigurationException sqle) {
			sqle.printStackTrace();
			objTrace.doTrace(sqle.getLocalizedMessage(), 0);
			return false;
		}
	}
	
    /**
     * A missing account is not an error here: ContaCorrenteException only sets
     * naoTemContaCorrente, so run still renders an empty table.
     */
    @Override
    public void validator() throws TaskException
    {
        DIFTrace objTrace = this.getContext().getDIFTrace();
        DIFUser objUser = this.getContext().getDIFUser();
		DIFSession objSession = this.getContext().getDIFSession();

	    try
	    {
	    	conta = CXANetTaskCommon.getContaCorrente(getContext(), objSession, objTrace,objUser.hasGroup(Short.valueOf("14")));
	    } catch (ContaCorrenteException ce){
	    	naoTemContaCorrente = true;
	    }
	    
   }
}
