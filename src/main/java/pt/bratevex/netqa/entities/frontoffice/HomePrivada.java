package pt.bratevex.netqa.entities.frontoffice;

import pt.bratevex.dif.dataminer.definition.Area;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.definition.IIndicator;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQADashboardDefinition;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(name = "Private Home", service = "FrontofficePrivateService")
@View(target = "netqa/homePrivate.jsp")
@Callback
public class HomePrivada extends AbstractFrontOfficeStage {

    /**
     * Starts empty for each stage instance and is filled by execute; nothing clears it, so a
     * second execute call on the same instance adds the indicators again.
     */
    private NetQADashboardDefinition dashboardDefinition = new NetQADashboardDefinition();

    /**
     * Adds a Indicator to the dashboard
     *
     * @param dashBoardLine
     *            possible value 1,2,3
     * @param indicatorID
     *            formatted identifier of the Indicator - areaID:indicatorID
     * @param indicatorTitle
     *            Displayed title
     */
    private void addIndicatorToDash(Integer dashBoardLine, String indicatorID, String indicatorTitle) {
        // A blank or null setting leaves that dashboard slot unused.
        if (StringUtils.isNotBlank(indicatorID)) {
            // The setting must contain a colon: "sales:revenue" gives area "sales" and indicator
            // "revenue", and any text after a second colon is ignored.
            String[] indicatorParts = indicatorID.split(":");
            String parsedAreaID = indicatorParts[0];
            String parsedIndicatorID = indicatorParts[1];
            DashboardManager manager = DashboardManager.getInstance("CMEnetCatalogInstance");

            // An area or indicator that the catalog lacks leaves the slot empty.
            Area area = manager.getAreas().get(parsedAreaID);
            IIndicator indicator = area == null ? null : area.getIndicators().get(parsedIndicatorID);
            // A hidden indicator is skipped just like a missing one, so neither access nor a
            // dashboard entry is created for it.
            if (indicator != null && indicator.isVisible()) {
                // Access is granted only for indicators that are also added, so the session is
                // granted exactly what the dashboard shows.
                manager.grantDirectAccessToIndicator(context.getSession(), parsedAreaID, parsedIndicatorID);
                dashboardDefinition.addIndicator(dashBoardLine, parsedAreaID, parsedIndicatorID, indicatorTitle);
            }
        }
    }

    @Execute
    public void execute() throws ConfigurationException {

        netQAConfigurations c    = netQAConfigurations.getInstance();
        // Each indicator setting is formatted as <areaID:indicatorID>
        // Left and right belong to the same line

        this.addIndicatorToDash(1, c.getIndicadorLinha1_left(), c.getIndicadorLinha1_left_title());
        this.addIndicatorToDash(1, c.getIndicadorLinha1_right(), c.getIndicadorLinha1_right_title());
        this.addIndicatorToDash(2, c.getIndicadorLinha2_left(), c.getIndicadorLinha2_left_title());
        this.addIndicatorToDash(2, c.getIndicadorLinha2_right(), c.getIndicadorLinha2_right_title());
        this.addIndicatorToDash(3, c.getIndicadorLinha3_left(), c.getIndicadorLinha3_left_title());
        this.addIndicatorToDash(3, c.getIndicadorLinha3_right(), c.getIndicadorLinha3_right_title());
    }

    /**
     * Returns the live definition, so changes made by the caller affect this stage's dashboard.
     */
    public NetQADashboardDefinition getDashboardDefinition() {
        return dashboardDefinition;
    }

}
