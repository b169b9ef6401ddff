/*
 * Stand-in for the maker's newer framework (DIF): a tag's grid on a list of options. The
 * stand-in's grids are read-only lists without a header, export or configuration: only the
 * list, the columns and whether it shows at once count.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.presentation.views.jsp.taglibs.AbstractInnerDIFTag;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.GridColumn;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.Option;

public class GridDefinition {

	private final String id;

	private List<Option<String>> dataList = new ArrayList<Option<String>>();

	private final List<GridColumn> columns = new ArrayList<GridColumn>();

	private boolean autoRenderGrid = true;

	public GridDefinition(String id, AbstractInnerDIFTag tag) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public List<Option<String>> getDataList() {
		return dataList;
	}

	public void setDataList(List<Option<String>> dataList) {
		this.dataList = dataList;
	}

	public List<GridColumn> getColumns() {
		return columns;
	}

	public void addColumnElment(GridColumn column) {
		columns.add(column);
	}

	public boolean isAutoRenderGrid() {
		return autoRenderGrid;
	}

	public void setAutoRenderGrid(boolean autoRenderGrid) {
		this.autoRenderGrid = autoRenderGrid;
	}

	public void setReadonly(boolean readonly) {
	}

	public void setExportToExcel(boolean exportToExcel) {
	}

	public void setShowHeader(boolean showHeader) {
	}

	public void setShowResetConfigButton(boolean showResetConfigButton) {
	}
}
