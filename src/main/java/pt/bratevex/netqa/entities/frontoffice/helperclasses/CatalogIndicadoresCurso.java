/*
 * Builds one catalog of chart indicators about students and registers it with the dashboard
 * manager under a fixed catalog key, keeping all of its state in static fields. registerDashboards
 * is the only public method, and its order matters. defineFilters first fills the shared year and
 * course filters, the two optional SQL fragments and the title suffix. addIndicadores then creates
 * the "alunos" area and builds each indicator's SQL text. It splices the configured fragments into
 * that text, attaches the shared filters and adds the indicator to the area. Last, a persistence
 * implementation from the IoC registry loads stored configurations into the same catalog.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import pt.bratevex.dif.dataminer.definition.Area;
import pt.bratevex.dif.dataminer.definition.ChartType;
import pt.bratevex.dif.dataminer.definition.DashBoard;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.definition.Filter;
import pt.bratevex.dif.dataminer.definition.IDashboardPersistence;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats.IndicatorSQL;
import pt.bratevex.netqa.model.netQAFactory;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeCurso;
import pt.bratevex.siges.cmenet.config.CMEnetConfiguration;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * Has no instance members. Every field is static, so one set of filters and fragments is shared by
 * all indicators built here and is overwritten each time defineFilters runs.
 */
public class CatalogIndicadoresCurso {

    /**
     * Catalog key passed to DashboardManager.getInstance in two places: when the area is added in
     * addIndicadores, and when persisted configurations are loaded in registerDashboards. Both
     * places must keep using this same constant so they address the same catalog.
     */
    public static final String CATALOG_ID = "netQACatalogInstanceCursos";
    /**
     * Suffix appended to most indicator titles. It stays null until defineFilters assigns it, and
     * Java string concatenation with a null reference appends the four characters "null", so
     * titles built before that call would end with that text.
     */
    private static String descAnoLetivo;
    /**
     * SQL condition that replaces the :alu_atv_cse token in each query. It starts as an empty
     * string rather than null, so String.replace always has a non-null replacement; with the empty
     * value the token simply disappears from the SQL.
     */
    private static String filtroAluAtvCSE = "";
    /**
     * Same role as the field above for the :alu_atv_cxa token. It is also empty by default, so a
     * disabled option leaves no trace in the query text.
     */
    private static String filtroAluAtvCXA = "";
    /**
     * Course filter instance attached to nearly every indicator through addFilter. All indicators
     * receive the same object, and it is null until defineFilters builds it.
     */
    private static Filter filtroCurso;
    /**
     * Academic-year filter instance, shared in the same way as the course filter and likewise null
     * until defineFilters runs.
     */
    private static Filter filtroLetivo;

    /**
     * Creates the "alunos" area, registers it in the catalog, adds every indicator to it and
     * finally attaches one dashboard. Each indicator block follows the same sequence. A fresh
     * buffer gets the SQL lines appended, each ending in a newline so clauses stay on separate
     * lines. The text is converted to a string and the two active-student tokens are replaced. The
     * IndicatorSQL is then built from an id, a title, a comma-separated tag string and the SQL.
     * Its view name, description, series, filters, titles, optional row limit and group title are
     * set before it is added to the area.
     */
    private static void addIndicadores() throws SQLException, ConfigurationException {
        // Configuration singleton. In this method it supplies only the area's database URL. It can
        // throw ConfigurationException, which this method declares.
        CMEnetConfiguration config = CMEnetConfiguration.getInstance();

        //Dashboard Alunos
        Area alunos = new Area("alunos", "Alunos");
        // Splitting the literal on the comma yields two group names. Arrays.asList wraps them in a
        // fixed-size list, which becomes the area's default restriction list.
        alunos.setDefaultGroupsToRestrict(Arrays.asList("Estatisticas,EstatisticasAdmin".split(",")));

        // Obter a URL da BD
        boolean wasActive = netQAFactory.openTransaction();
        Connection conn = netQAFactory.getSession().connection();
        conn.getMetaData().getURL();

        // The area's connection details come from configuration plus a fixed user name and
        // password. They are set on the Area object and are not taken from the Hibernate-style
        // session opened just above.
        alunos.setDatabaseURL(config.getSiGESURL());
        alunos.setDatabaseUsername("DIF");
        alunos.setDatabasePassword("<DB_PASSWORD>");

        // Commits only when wasActive is false, meaning this method started the transaction. When
        // a caller already had one open, committing here would end the caller's unit of work
        // early, so that case is left for the caller.
        if (!wasActive) {
            netQAFactory.getSession().getTransaction().commit();
        }

        // Registers the area under CATALOG_ID before any indicator is attached. Every addIndicator
        // and addDashBoard call below goes to the same alunos object that was passed here.
        DashboardManager.getInstance(CATALOG_ID).addArea(alunos);

        // Each block replaces the buffer with a new StringBuffer before appending, so the previous
        // indicator's SQL never leaks into the next query. The indicatorSQL string and the
        // indicador reference are reused the same way.
        StringBuffer indicatorSQLBuffer = new StringBuffer();
        String indicatorSQL;
        IndicatorSQL indicador;

        //ALU.01.01.01 - Por nacionalidade
        indicatorSQLBuffer.append("select ds_naciona \"key\",\n");
        // Every query returns quoted aliases "key", "desc" and "value", plus "value1" and further
        // numbered columns in the multi-series blocks. Quoting keeps the alias case exactly as
        // written. Here the description joins name and code, so a nationality named N with code C
        // reads "N (C)".
        indicatorSQLBuffer.append("       ds_naciona ||' ('|| cd_naciona ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_01\n");
        // "where 1=1" lets each substituted fragment start with " and" whatever else is present.
        // With the CSE option on and the CXA option off, the two replaces below turn this line
        // into "where 1=1 :letivo  and ( cd_act_cse = 'S' or cd_act_cse is null ) " followed by a
        // newline. The :letivo and :curso tokens are left in the text unchanged.
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_naciona, ds_naciona\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        // String.replace substitutes every literal occurrence of the token, not the first one
        // only. The order of the two replaces does not matter, because neither token is contained
        // in the other or in either fragment.
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        // Constructor arguments are the indicator id, the title, a tag string and the SQL text.
        // The title is the label followed by descAnoLetivo, which begins with a pipe, so the text
        // after the pipe carries "ano letivo" and the formatted year.
        indicador = new IndicatorSQL("ALU.01.01.01", "Por nacionalidade" + descAnoLetivo, "CSE", indicatorSQL);
        // The view name is given schema-qualified with "cme.", while the FROM clause above uses
        // the bare view name.
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_01");
        indicador.setDescription("Contagem por nacionalidade dos alunos com histórico no ano letivo de referência");
        // A single pie series is added without a column argument, unlike the multi-series blocks,
        // which name the "value", "value1" and later columns explicitly.
        indicador.addSeries(ChartType.PIE, "Total de alunos", "Total de alunos");
        indicador.setLegend(true);
        // Both shared filters are attached here. Their ids, "letivo" and "curso", match the
        // :letivo and :curso tokens left in this query's text.
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Nacionalidade");
        // The query orders rows by count, descending, so the first rows handed back are the
        // largest nationalities. A limit of 10 is set here, against 5 in a few blocks below and
        // none in others.
        indicador.setLimitTopRecords(10);
        // The group title has two parts separated by a pipe. Indicators that share the exact same
        // string, such as every "Caracterização|Total de alunos" block, carry the same grouping
        // label.
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        //ALU.01.01.02 - Por naturalidade
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_natural \"key\",\n");
        // The description column comes ready-made from the view as ds_cd_natural, instead of being
        // concatenated here as in the nationality query.
        indicatorSQLBuffer.append("       ds_cd_natural \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_02\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        // Groups on the code and both text columns, so each distinct code yields its own row even
        // when two codes share the same ds_natural text.
        indicatorSQLBuffer.append("group by cd_natural, ds_natural, ds_cd_natural\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.02", "Por naturalidade" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_02");
        indicador.setDescription("Contagem por naturalidade (distrito quando Portugal e o país quando estrangeiro) dos alunos com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.PIE, "Total de alunos", "Total de alunos");
        indicador.setLegend(true);
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Naturalidade");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.03 - Por género
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select sexo \"key\",\n");
        indicatorSQLBuffer.append("       sexo \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_03\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by sexo\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        // Unlike the neighbouring blocks, this one sets neither a legend nor a top-records limit,
        // and every group the view returns is kept.
        indicador = new IndicatorSQL("ALU.01.01.03", "Por género" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_03");
        indicador.setDescription("Contagem por género dos alunos com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.PIE, "Total de alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Género");
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.05 - Por situação
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_sit_alu \"key\",\n");
        indicatorSQLBuffer.append("       ds_sit_alu ||' ('|| cd_sit_alu ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        // The inner union yields one row per student, year and course for situation 1, plus one
        // row per other situation held. The first branch keeps students whose rows in the group
        // all have cd_sit_alu 1. The second branch keeps every row whose situation is not 1.
        // Student rows {1,1} give a single row with code 1. Rows {1,3} fail the first branch,
        // because one row is not 1, and give only the row for 3.
        indicatorSQLBuffer.append("from  (select cd_lectivo, cd_curso, cd_aluno,\n");
        // max(1) is the constant 1 written as an aggregate, so it is valid in the grouped select.
        // The same value goes to the database function manu_cse.devolve_ds_sitalu to obtain that
        // code's description.
        indicatorSQLBuffer.append("              max(1) cd_sit_alu, manu_cse.devolve_ds_sitalu(max(1)) ds_sit_alu\n");
        indicatorSQLBuffer.append("       from   cmenet_alu_01_01_05 where 1=1\n");
        // The token line appears in both union branches. The replace calls below substitute every
        // occurrence, so both branches get the same active-student conditions.
        indicatorSQLBuffer.append("       :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append("        :curso\n");
        indicatorSQLBuffer.append("       group by cd_lectivo, cd_curso, cd_aluno\n");
        // decode(cd_sit_alu, 1, 1, 0) counts rows with code 1, and decode(cd_sit_alu, 1, 0, 1)
        // counts all other rows, including rows whose code is null. Requiring the first sum above
        // zero and the second equal to zero keeps only groups made entirely of code-1 rows.
        indicatorSQLBuffer.append("       having (sum(decode(cd_sit_alu, 1, 1, 0)) > 0)\n");
        indicatorSQLBuffer.append("       and    (sum(decode(cd_sit_alu, 1, 0, 1)) = 0)\n");
        // UNION, not UNION ALL, removes duplicate rows. A student with two identical non-1
        // situation rows in the same year and course is therefore counted once for that situation.
        indicatorSQLBuffer.append("       union\n");
        indicatorSQLBuffer.append("       select cd_lectivo, cd_curso, cd_aluno, cd_sit_alu, ds_sit_alu\n");
        indicatorSQLBuffer.append("       from   cmenet_alu_01_01_05 where 1=1\n");
        indicatorSQLBuffer.append("       :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append("        :curso\n");
        // A null cd_sit_alu does not satisfy "<> 1", so such rows are excluded here. They still
        // count as non-1 in the first branch's second sum.
        indicatorSQLBuffer.append("       and    cd_sit_alu <> 1)\n");
        indicatorSQLBuffer.append("group by cd_sit_alu, ds_sit_alu\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.05", "Por situação" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_05");
        indicador.setDescription("Contagem por situação de histórico dos alunos com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.PIE, "Total de alunos", "Total de alunos");
        indicador.setLegend(true);
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Situação");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.06 - Por regime de frequência
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_regime \"key\",\n");
        indicatorSQLBuffer.append("       ds_regime \"desc\",\n");
        // Each decode turns a row into 1 or 0, and the sums count rows by study type. The third
        // uses decode's default to count every type other than 'I' and 'P', null included. Rows of
        // types I, I, P and null give "value" 2, "value1" 1 and "value2" 1.
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'I', 1, 0)) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'P', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'I', 0, 'P', 0, 1)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_06\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_regime, ds_regime\n");
        // Sorts by the integral-time count, then breaks ties with the part-time count and then the
        // other-regimes count.
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.06", "Por regime de frequência" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_06");
        indicador.setDescription("Contagem por regime de frequência dos alunos com histórico no ano letivo de referência");
        // The three column series map by name to "value", "value1" and "value2". The series order
        // matches the sums in the query: integral time, then part time, then other regimes.
        indicador.addSeries(ChartType.COLUMN, "Total tempo integral", "Total de alunos em tempo integral", "value");
        indicador.addSeries(ChartType.COLUMN, "Total tempo parcial", "Total de alunos em tempo parcial", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total outros regimes", "Total de alunos noutros regimes", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Regime de frequência");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.07 - Por idade
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select idade \"key\",\n");
        // Appends " anos" to the age for display. An age of 19 gives the description "19 anos",
        // while the key stays the bare age.
        indicatorSQLBuffer.append("       idade ||' anos' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_07\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by idade\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.07", "Por idade" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_07");
        indicador.setDescription("Contagem por idade dos alunos com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.PIE, "Total alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Idade");
        // Only five rows are requested here, fewer than the ten used by most blocks.
        indicador.setLimitTopRecords(5);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.08 - Por região proveniência
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select proveniencia \"key\",\n");
        indicatorSQLBuffer.append("       proveniencia \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_08\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by proveniencia\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.08", "Por região proveniência" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_08");
        indicador.setDescription("Contagem por região proveniência dos alunos com histórico no ano letivo de referência. Considera-se como região de proveniência a localidade (distrito) da morada principal do aluno. Se o aluno estiver deslocado é considerado a localidade (distrito) da morada secundária");
        indicador.addSeries(ChartType.PIE, "Total alunos", "Total de alunos");
        indicador.setLegend(true);
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Região proveniência");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.09 - Por nível escolaridade dos pais
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_habilitacao \"key\",\n");
        indicatorSQLBuffer.append("       ds_habilitacao \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_09\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_habilitacao\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.09", "Por nível de escolaridade dos pais" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_09");
        indicador.setDescription("Contagem por nível de escolaridade dos pais dos alunos com histórico no ano letivo de referência. O aluno é contabilizado pelo nível de escolaridade da mãe e pelo nível de escolaridade do pai");
        // A horizontal bar series is used here, as in the next two parental-data blocks, instead
        // of a pie.
        indicador.addSeries(ChartType.BAR, "Total alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Nível escolaridade");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.10 - Por situação profissional dos pais
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_sit_prof \"key\",\n");
        indicatorSQLBuffer.append("       ds_sit_prof \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_10\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_sit_prof\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.10", "Por situação profissional dos pais" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_10");
        indicador.setDescription("Contagem por situação profissional dos pais dos alunos com histórico no ano letivo de referência. O aluno é contabilizado pela situação profissional da mãe e pela situação profissional do pai");
        indicador.addSeries(ChartType.BAR, "Total alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Situação profissional");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.11 - Por profissão dos pais
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_profissao \"key\",\n");
        indicatorSQLBuffer.append("       ds_profissao \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_11\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_profissao\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.01.11", "Por profissão dos pais" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_11");
        indicador.setDescription("Contagem pela profissão dos pais dos alunos com histórico no ano letivo de referência. O aluno é contabilizado pela profissão da mãe e pela profissão do pai");
        indicador.addSeries(ChartType.BAR, "Total alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Profissão");
        indicador.setLimitTopRecords(10);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.13 - Por área de formação
        indicatorSQLBuffer = new StringBuffer();
        // "group by cube (ds_area_estudo)" adds a grand-total row on top of one row per area. In
        // that row grouping() returns 1, and decode labels it "Total de cursos". Areas A with 30
        // students and B with 20 yield rows A 30, B 20 and "Total de cursos" 50. Because the order
        // is by count, descending, the total row comes first.
        indicatorSQLBuffer.append("select decode(grouping(ds_area_estudo), 1, 'Total de cursos', \n");
        indicatorSQLBuffer.append("                                           ds_area_estudo) \"key\",\n");
        // grouping() separates the cube's total row from a real area whose name is null. The real
        // null row has grouping 0 and keeps a null label, while only the total row gets "Total de
        // cursos".
        indicatorSQLBuffer.append("       decode(grouping(ds_area_estudo), 1, 'Total de cursos',\n");
        indicatorSQLBuffer.append("                                           ds_area_estudo) \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        // Only 'M' and 'F' are counted in the two gender columns. Rows with any other or null sexo
        // add to "value" but to neither gender sum, so "value" can exceed "value1" plus "value2".
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_13\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cube (ds_area_estudo)\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        // This title has no academic-year suffix, even though the year filter is still attached
        // below.
        indicador = new IndicatorSQL("ALU.01.01.13", "Por área de formação", "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_13");
        indicador.setDescription("Contagem por área de formação (área de estudos) de todos os alunos");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Área de formação");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.01.14 - Por curso
        indicatorSQLBuffer = new StringBuffer();
        // The key is the raw course code, and the description shows the name followed by the code
        // in parentheses.
        indicatorSQLBuffer.append("select cd_curso \"key\",\n");
        indicatorSQLBuffer.append("       nm_curso ||' ('|| cd_curso ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_01_14\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_curso, nm_curso, nm_cur_abr\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        // Like the area-of-training block above, the title omits descAnoLetivo.
        indicador = new IndicatorSQL("ALU.01.01.14", "Por curso", "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_01_14");
        indicador.setDescription("Contagem por curso de todos os alunos");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Curso");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Caracterização|Total de alunos");
        alunos.addIndicator(indicador);

        // ALU.01.02.01 - Por regime de estudo
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select cd_curso \"key\",\n");
        indicatorSQLBuffer.append("       nm_curso ||' ('|| cd_curso ||')' \"desc\",\n");
        // "value" counts all rows, and the three decodes split those same rows into integral,
        // part-time and every other type. The three parts therefore sum to "value": a course with
        // rows I, P, P and null gives 4, 1, 2 and 1.
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'I', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'P', 1, 0)) \"value2\",\n");
        indicatorSQLBuffer.append("       sum(decode(tipo_reg_estudo, 'I', 0, 'P', 0, 1)) \"value3\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_01_02_01\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_curso, nm_curso\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc, \"value3\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.01.02.01", "Por regime de estudo" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_01_02_01");
        indicador.setDescription("Contagem por regime de estudo dos alunos com histórico no ano letivo de referência");
        // Four column series here, the first for the overall total and the remaining three for the
        // split counts in "value1" to "value3".
        indicador.addSeries(ChartType.COLUMN, "Total", "Total", "value");
        indicador.addSeries(ChartType.COLUMN, "Total tempo integral", "Total de alunos em tempo integral", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total tempo parcial", "Total de alunos em tempo parcial", "value2");
        indicador.addSeries(ChartType.COLUMN, "Total outros regimes", "Total de alunos noutros regimes", "value3");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Regime estudo");
        indicador.setLegend(true);
        indicador.setLimitTopRecords(10);
        // This group title differs from the other characterisation blocks, placing the indicator
        // under "Cursos" instead of "Total de alunos".
        indicador.setGroupTitle("Caracterização|Cursos");
        alunos.addIndicator(indicador);

        // ALU.02.01.03 - Por curso
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select cd_curso \"key\",\n");
        indicatorSQLBuffer.append("       nm_curso ||' ('|| cd_curso ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_03\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_curso, nm_curso, nm_cur_abr\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        // Same query shape as ALU.01.01.14 but over the enrolled-students view. It also carries
        // the year suffix in the title and a different group title.
        indicador = new IndicatorSQL("ALU.02.01.03", "Por curso" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_03");
        indicador.setDescription("Contagem por curso de todos os alunos inscritos com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Curso");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        // Opens the "Inscritos|Total de inscritos" group, which the next several blocks share.
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.04 - Por regime de ingresso
        indicatorSQLBuffer = new StringBuffer();
        // Both key and description are the ingress description text. Unlike ALU.02.02.04 below, no
        // code is shown.
        indicatorSQLBuffer.append("select ds_ingresso \"key\",\n");
        indicatorSQLBuffer.append("       ds_ingresso \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_04\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_ingresso\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.04", "Por regime de ingresso" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_04");
        indicador.setDescription("Contagem por regime de ingresso (forma de ingresso ativa da ficha do aluno) de todos os alunos inscritos com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Regime de ingresso");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.05 - Por unidade curricular
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select cd_discip \"key\",\n");
        indicatorSQLBuffer.append("       ds_discip ||' ('|| cd_discip ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_05\n");
        // Besides the usual tokens, this query carries a :periodo token, which neither replace
        // call below touches.
        indicatorSQLBuffer.append("where 1=1 :letivo :periodo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_discip, ds_discip\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.05", "Por unidade curricular" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_05");
        indicador.setDescription("Contagem por unidade curricular dos alunos inscritos no ano letivo de referência");
        // Three line series are used here rather than columns. Each series names the column it
        // reads, matching the aliases in the query.
        indicador.addSeries(ChartType.LINE, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.LINE, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.LINE, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Unidade curricular");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.06 - Por ano curricular
        indicatorSQLBuffer = new StringBuffer();
        // The curricular year code is used for both key and description, with no concatenated
        // text.
        indicatorSQLBuffer.append("select cd_a_s_cur \"key\",\n");
        indicatorSQLBuffer.append("       cd_a_s_cur \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_06\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_a_s_cur\n");
        // Ordered by "key" rather than by count, so curricular years come out in ascending key
        // order, 1, 2, 3 and so on, whatever their sizes.
        indicatorSQLBuffer.append("order by \"key\"\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.06", "Por ano curricular" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_06");
        indicador.setDescription("Contagem por ano curricular de todos os alunos inscritos com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Ano curricular");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.07 - Por área científica da unidade curricular
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_area \"key\",\n");
        indicatorSQLBuffer.append("       ds_area \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_07\n");
        // This query also carries a :periodo token that the replace calls leave in place.
        indicatorSQLBuffer.append("where 1=1 :letivo :periodo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_area\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.07", "Por área científica da unidade curricular" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_07");
        indicador.setDescription("Contagem por área científica da unidade curricular de todos os alunos inscritos com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Área científica");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.08 - Por unidade orgânica
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_instituic \"key\",\n");
        indicatorSQLBuffer.append("       ds_instituic \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_08\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_instituic\n");
        // Ordered by "key", so organic units appear alphabetically by description rather than by
        // number of students.
        indicatorSQLBuffer.append("order by \"key\"\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.08", "Por unidade orgânica" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_08");
        indicador.setDescription("Contagem por unidade orgânica de todos os alunos inscritos com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Unidade orgânica");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.01.09 - Por departamento de curso
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_depart \"key\",\n");
        indicatorSQLBuffer.append("       ds_depart \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_01_09\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        // Alongside :curso, this query carries an :instituic token, which the replace calls do not
        // touch.
        indicatorSQLBuffer.append(" :curso :instituic\n");
        indicatorSQLBuffer.append("group by ds_depart\n");
        // Departments are listed in key order, alphabetically by ds_depart, as in the organic-unit
        // block above.
        indicatorSQLBuffer.append("order by \"key\"\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.01.09", "Por departamento" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_01_09");
        indicador.setDescription("Contagem por departamento de curso de todos os alunos inscritos com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Departamento");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos");
        alunos.addIndicator(indicador);

        // ALU.02.02.02 - Por área de formação
        indicatorSQLBuffer = new StringBuffer();
        // The same cube and total-row technique as ALU.01.01.13, applied to the first-year,
        // first-time enrolment view.
        indicatorSQLBuffer.append("select decode(grouping(ds_area_estudo), 1, 'Total de cursos', \n");
        indicatorSQLBuffer.append("                                           ds_area_estudo) \"key\",\n");
        indicatorSQLBuffer.append("       decode(grouping(ds_area_estudo), 1, 'Total de cursos',\n");
        indicatorSQLBuffer.append("                                           ds_area_estudo) \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_02_02\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cube (ds_area_estudo)\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.02.02", "Por área de formação" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_02_02");
        indicador.setDescription("Contagem por área de formação (área de estudos) de todos os alunos inscritos no curso no 1º ano 1ª vez com histórico no ano lectivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Área de formação");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        // Opens the "Total de inscritos 1º ano 1ª vez" group, which the following blocks share.
        indicador.setGroupTitle("Inscritos|Total de inscritos 1º ano 1ª vez");
        alunos.addIndicator(indicador);

        // ALU.02.02.03 - Por curso
        indicatorSQLBuffer = new StringBuffer();
        // nvl picks the course abbreviation when it is present and falls back to the course code
        // when nm_cur_abr is null. A course without an abbreviation is keyed by its code.
        indicatorSQLBuffer.append("select nvl(nm_cur_abr, cd_curso) \"key\",\n");
        indicatorSQLBuffer.append("       nm_curso ||' ('|| cd_curso ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_02_03\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_curso, nm_curso, nm_cur_abr\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.02.03", "Por curso" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_02_03");
        indicador.setDescription("Contagem por curso de todos os alunos inscritos no curso no 1º ano 1ª vez com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Curso");
        // Limited to five rows, like the ingress block that follows.
        indicador.setLimitTopRecords(5);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos 1º ano 1ª vez");
        alunos.addIndicator(indicador);

        // ALU.02.02.04 - Por regime de ingresso
        indicatorSQLBuffer = new StringBuffer();
        // The key here is the ingress code rather than its description. The description reads
        // "description (code)".
        indicatorSQLBuffer.append("select cd_ingresso \"key\",\n");
        indicatorSQLBuffer.append("       ds_ingresso ||' ('|| cd_ingresso ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_02_04\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by cd_ingresso, ds_ingresso\n");
        indicatorSQLBuffer.append("order by \"value\" desc, \"value1\" desc, \"value2\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.02.04", "Por regime de ingresso" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_02_04");
        indicador.setDescription("Contagem por regime de ingresso (forma de ingresso ativa da ficha do aluno) de todos os alunos inscritos no curso no 1º ano 1ª vez com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Regime de ingresso");
        indicador.setLimitTopRecords(5);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos 1º ano 1ª vez");
        alunos.addIndicator(indicador);

        // ALU.02.02.05 - Por unidade orgânica
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_instituic \"key\",\n");
        indicatorSQLBuffer.append("       ds_instituic \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_02_05\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_instituic\n");
        // Ordered by "key", alphabetically by unit description, as in the matching
        // enrolled-students block.
        indicatorSQLBuffer.append("order by \"key\"\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.02.05", "Por unidade orgânica" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_02_05");
        indicador.setDescription("Contagem por unidade orgânica de todos os alunos inscritos no curso no 1º ano 1ª vez com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Unidade orgânica");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos 1º ano 1ª vez");
        alunos.addIndicator(indicador);

        //ALU.02.02.06 - Por departamento de curso
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_depart \"key\",\n");
        indicatorSQLBuffer.append("       ds_depart \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'M', 1, 0)) \"value1\",\n");
        indicatorSQLBuffer.append("       sum(decode(sexo, 'F', 1, 0)) \"value2\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_02_02_06\n");
        indicatorSQLBuffer.append("where 1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append(" :curso\n");
        indicatorSQLBuffer.append("group by ds_depart\n");
        // Ordered by department description through the "key" alias.
        indicatorSQLBuffer.append("order by \"key\"\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.02.02.06", "Por departamento" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_02_02_06");
        indicador.setDescription("Contagem por departamento de curso de todos os alunos inscritos no curso no 1º ano 1ª vez com histórico no ano letivo de referência");
        indicador.addSeries(ChartType.COLUMN, "Total de alunos", "Total de alunos", "value");
        indicador.addSeries(ChartType.COLUMN, "Total género masculino", "Total de alunos género masculino", "value1");
        indicador.addSeries(ChartType.COLUMN, "Total género feminino", "Total de alunos género feminino", "value2");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Departamento");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Inscritos|Total de inscritos 1º ano 1ª vez");
        alunos.addIndicator(indicador);

        // ALU.03.04 - Rácio de alunos deslocados da residência permanente
        indicatorSQLBuffer = new StringBuffer();
        // The raw deslocado column value serves as both key and description, so the pie shows one
        // slice per distinct stored value.
        indicatorSQLBuffer.append("select deslocado \"key\",\n");
        indicatorSQLBuffer.append("       deslocado \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_03_04\n");
        indicatorSQLBuffer.append("where  1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        indicatorSQLBuffer.append("        :curso\n");
        indicatorSQLBuffer.append("group by deslocado\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.03.04", "Rácio de alunos deslocados da residência permanente" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_03_04");
        indicador.setDescription("Rácio entre alunos deslocados da residência permanente e os alunos que não estão deslocados da residência permanente. Considera alunos com histórico no ano letivo de referência. A validação se o aluno está deslocado da sua residência permanente é feita através do campo \"Deslocado da residência permanente\"");
        indicador.addSeries(ChartType.PIE, "Total alunos", "Total de alunos deslocados da residência permanente");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Deslocado");
        // This group title has a single part with no pipe, unlike the two-part titles used above.
        indicador.setGroupTitle("Rácios");
        alunos.addIndicator(indicador);

        // ALU.03.05 - Rácio de alunos com residência permanente no estrangeiro
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_residencia \"key\",\n");
        indicatorSQLBuffer.append("       ds_residencia \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        // decode labels rows whose country code is 1 as "Em Portugal". Every other value, null
        // included, falls to the default "No estrangeiro". The outer query then counts rows per
        // label, giving at most two slices.
        indicatorSQLBuffer.append("from ( select decode(cd_pais_morada, 1,\n");
        indicatorSQLBuffer.append("                     'Em Portugal',\n");
        indicatorSQLBuffer.append("                     'No estrangeiro') ds_residencia\n");
        indicatorSQLBuffer.append("       from   cmenet_alu_03_05\n");
        indicatorSQLBuffer.append("       where  1=1 :letivo :alu_atv_cse :alu_atv_cxa\n");
        // The optional conditions sit inside the subquery, so they filter student rows before the
        // labels are counted.
        indicatorSQLBuffer.append("        :curso )\n");
        indicatorSQLBuffer.append("group by ds_residencia\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();
        indicatorSQL=indicatorSQL.replace(":alu_atv_cse",filtroAluAtvCSE);
        indicatorSQL=indicatorSQL.replace(":alu_atv_cxa",filtroAluAtvCXA);

        indicador = new IndicatorSQL("ALU.03.05", "Rácio de alunos cuja residência permanente é no estrangeiro" + descAnoLetivo, "CSE", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_03_05");
        indicador.setDescription("Rácio entre alunos com residência no estrangeiro e os alunos que têm residência em Portugal. Considera alunos com histórico no ano letivo de referência. A validação da residência é feita através do país da morada principal");
        indicador.addSeries(ChartType.PIE, "Total de alunos", "Total de alunos");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Alunos");
        indicador.setDescriptionTitle("Residência");
        indicador.setGroupTitle("Rácios");
        alunos.addIndicator(indicador);

        // ALU.05.01.01 - Por estado
        indicatorSQLBuffer = new StringBuffer();
        // The state description from manu_sia_optico.devolve_estado_matricula has each space
        // replaced by a newline. The Java "\n" puts a real newline character inside the SQL string
        // literal, so a two-word state becomes two lines of label text.
        indicatorSQLBuffer.append("select replace(manu_sia_optico.devolve_estado_matricula(estado),\n");
        indicatorSQLBuffer.append("               ' ', '\n') \"key\",\n");
        indicatorSQLBuffer.append("       replace(manu_sia_optico.devolve_estado_matricula(estado),\n");
        indicatorSQLBuffer.append("               ' ', '\n') \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_05_01_01\n");
        // Only :letivo and :curso appear here, and no replace calls follow. The active-student
        // options in configuration have no effect on this block or the next two.
        indicatorSQLBuffer.append("where 1=1 :letivo  :curso\n");
        // Grouping is on the raw estado code, while the key and description come from the function
        // applied to that code.
        indicatorSQLBuffer.append("group by estado\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();

        // The tag argument holds two comma-separated values here, instead of the single value the
        // earlier blocks pass.
        indicador = new IndicatorSQL("ALU.05.01.01", "Por estado" + descAnoLetivo, "CSE,SIAnet", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_05_01_01");
        indicador.setDescription("Contagem por estado das inscrições on-line realizadas no ano letivo de referência");
        indicador.addSeries(ChartType.PIE, "Total de inscrições", "Total de inscrições");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Inscrições");
        indicador.setDescriptionTitle("Estado");
        indicador.setGroupTitle("Monitorização|Inscrições on-line");
        alunos.addIndicator(indicador);

        //ALU.05.01.02 - Por dia
        indicatorSQLBuffer = new StringBuffer();
        // to_char with 'dd-mm-yyyy' formats the enrolment date as day, month, year text for the
        // key and the description.
        indicatorSQLBuffer.append("select to_char(dt_matricula, 'dd-mm-yyyy') \"key\",\n");
        indicatorSQLBuffer.append("       to_char(dt_matricula, 'dd-mm-yyyy') \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_05_01_02\n");
        indicatorSQLBuffer.append("where 1=1 :letivo  :curso\n");
        // Groups on the stored dt_matricula value. The formatted text is only a label, so each
        // distinct stored value gets its own row.
        indicatorSQLBuffer.append("group by dt_matricula\n");
        // Ordering uses the date column, not the "key" text. As dd-mm-yyyy text, day 02 of a later
        // month would sort before day 15 of an earlier one, whereas the date column keeps the rows
        // in calendar order.
        indicatorSQLBuffer.append("order by dt_matricula asc\n");
        indicatorSQL = indicatorSQLBuffer.toString();

        indicador = new IndicatorSQL("ALU.05.01.02", "Por dia" + descAnoLetivo, "CSE,SIAnet", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_05_01_02");
        indicador.setDescription("Contagem por dia das inscrições on-line realizadas no ano letivo de referência");
        indicador.addSeries(ChartType.LINE, "Total de inscrições", "Total de inscrições");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Inscrições");
        indicador.setDescriptionTitle("Dia");
        // A limit of 365 rows allows far more points than the 10 used by most blocks, so a long
        // line chart can show many days.
        indicador.setLimitTopRecords(365);
        indicador.setGroupTitle("Monitorização|Inscrições on-line");
        alunos.addIndicator(indicador);

        //ALU.05.01.03 - Por dia e estado
        indicatorSQLBuffer = new StringBuffer();
        // The key joins the formatted state date, a newline and the state description with its
        // spaces turned into newlines. Each point's label therefore stacks the date above the
        // state words.
        indicatorSQLBuffer.append("select to_char(dt_estado, 'dd-mm-yyyy') ||'\n'||\n");
        indicatorSQLBuffer.append("       replace(manu_sia_optico.devolve_estado_matricula(estado),\n");
        indicatorSQLBuffer.append("               ' ', '\n') \"key\",\n");
        indicatorSQLBuffer.append("       to_char(dt_estado, 'dd-mm-yyyy') ||'\n'||\n");
        indicatorSQLBuffer.append("       replace(manu_sia_optico.devolve_estado_matricula(estado),\n");
        indicatorSQLBuffer.append("               ' ', '\n') \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_05_01_03\n");
        indicatorSQLBuffer.append("where 1=1 :letivo  :curso\n");
        // Groups by both date and state, so one day with two states yields two rows. Ordering by
        // date and then state keeps them adjacent.
        indicatorSQLBuffer.append("group by dt_estado, estado\n");
        indicatorSQLBuffer.append("order by dt_estado asc, estado\n");
        indicatorSQL = indicatorSQLBuffer.toString();

        indicador = new IndicatorSQL("ALU.05.01.03", "Por dia / estado" + descAnoLetivo, "CSE,SIAnet", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_05_01_03");
        indicador.setDescription("Contagem por dia / estado das inscrições on-line realizadas no ano letivo de referência");
        indicador.addSeries(ChartType.LINE, "Total de inscrições", "Total de inscrições");
        indicador.addFilter(filtroLetivo);
        indicador.addFilter(filtroCurso);
        indicador.setyAxisTitle("Inscrições");
        indicador.setDescriptionTitle("Dia / estado");
        indicador.setLimitTopRecords(365);
        indicador.setGroupTitle("Monitorização|Inscrições on-line");
        alunos.addIndicator(indicador);

        //ALU.05.02.01 - Por estado
        indicatorSQLBuffer = new StringBuffer();
        indicatorSQLBuffer.append("select ds_estado \"key\",\n");
        // The description reads "state (code)", while the key is the state description alone.
        indicatorSQLBuffer.append("       ds_estado ||' ('|| cd_estado ||')' \"desc\",\n");
        indicatorSQLBuffer.append("       count(*) \"value\"\n");
        indicatorSQLBuffer.append("from   cmenet_alu_05_02_01\n");
        // This query has no WHERE clause and no tokens, so it counts every row in the view
        // regardless of year, course or active-student options.
        indicatorSQLBuffer.append("group by cd_estado, ds_estado\n");
        indicatorSQLBuffer.append("order by \"value\" desc\n");
        indicatorSQL = indicatorSQLBuffer.toString();

        // No year suffix appears in the title, and no filters are attached below, consistent with
        // the query having no :letivo or :curso token. The tag string lists three comma-separated
        // values.
        indicador = new IndicatorSQL("ALU.05.02.01", "Por estado", "CSE,CXAnet,DOCUMENTOSnet", indicatorSQL);
        indicador.setMaterializedViews("cme.cmenet_alu_05_02_01");
        indicador.setDescription("Contagem por estado das requisições de documentos realizadas");
        indicador.addSeries(ChartType.PIE, "Total de requisições", "Total de requisições");
        indicador.setyAxisTitle("Documentos");
        indicador.setDescriptionTitle("Estado");
        indicador.setLimitTopRecords(10);
        indicador.setLegend(true);
        indicador.setGroupTitle("Monitorização|Requisição de documentos");
        alunos.addIndicator(indicador);

        //Dashboards
        DashBoard dashAlunos = new DashBoard("alunos", "ALU_DASH_01", "Alunos", "horizontal");
        // The list names three indicator ids built earlier in this method, written with a
        // semicolon after the first and a comma before the third.
        dashAlunos.setIndicatorList("ALU.02.01.03;ALU.01.01.03,ALU.02.02.04");
        alunos.addDashBoard(dashAlunos);
    }

    /**
     * Reads configuration and sets every static value that addIndicadores depends on: the two
     * shared Filter objects, the two optional active-student SQL fragments and the descAnoLetivo
     * title suffix. The suffix is "|ano letivo " followed by the formatted year from
     * configuration. It must run before addIndicadores. Each call replaces all of these values.
     */
    private static void defineFilters () throws ConfigurationException {
        // Same configuration singleton used by addIndicadores. Every value set in this method
        // comes from it.
        CMEnetConfiguration config = CMEnetConfiguration.getInstance();

        String periodos = config.getPeriodos();
        if (StringUtils.isNotEmpty(periodos)) {
            periodos = periodos.replaceAll(",", "','");
        }

        // Year filter with id "letivo". Its condition wraps :value in single quotes, and its
        // option query lists the years from tblectivo with calc.lect_formatado as the display
        // value, newest first. It also receives the configured academic year as a sixth argument,
        // which the course filter below does not get.
        filtroLetivo = new Filter("letivo",
                "Ano letivo",
                "Todos os anos letivos da instituição",
                "cd_lectivo = ':value'",
                "select cd_lectivo id, calc.lect_formatado(cd_lectivo) value from tblectivo order by cd_lectivo desc",
                config.getAnoLectivo());
        // Course filter with id "curso". Unlike the year filter, its condition leaves :value
        // unquoted, and its options list courses ordered by name. The chained setBindToProfileID
        // receives the simple name of CMEUserProfileRegenciasDeCurso, without its package, and its
        // result is what gets stored in filtroCurso.
        filtroCurso = new Filter("curso",
                "Curso",
                "Todos os cursos da instituição",
                "cd_curso = :value",
                "select cd_curso id, nm_curso value from cursos order by nm_curso")
                .setBindToProfileID(CMEUserProfileRegenciasDeCurso.class.getSimpleName());

        //Filtros APENAS activos para todos os indicadores relativos a alunos
        filtroAluAtvCSE = config.getFiltraApenasAlunosActivosCSE().booleanValue() ?
                " and ( cd_act_cse = 'S' or cd_act_cse is null )" : "";

        // Each active-student fragment is chosen from a Boolean option. When the option is true,
        // the fragment keeps rows whose flag is 'S' or null and drops every other flag value; when
        // it is false, the fragment is empty. booleanValue() throws NullPointerException if the
        // getter returns null. The CSE fragment above follows the same rule with cd_act_cse.
        filtroAluAtvCXA = config.getFiltraApenasAlunosActivosCXA().booleanValue() ?
                " and ( cd_act_cxa = 'S' or cd_act_cxa is null )" : "";

        //Descritivo
        descAnoLetivo = "|ano letivo " + config.getAnoLectivoFormatado();
    }

    /**
     * Runs the three steps in the order they need. defineFilters builds the shared values,
     * addIndicadores creates and fills the catalog's area, and the persistence load runs last. An
     * exception in either of the first two steps stops the method before the load.
     */
    public static void registerDashboards() throws BusinessException, SQLException, ConfigurationException {

        defineFilters();
        addIndicadores();

        // Looks up the IDashboardPersistence implementation registered in the DIF IoC registry by
        // its interface and casts the result to that interface.
        IDashboardPersistence persistence = (IDashboardPersistence) DIFIoCRegistry.getRegistry().getImplementation(IDashboardPersistence.class);
        // Loads stored configurations into the manager obtained with CATALOG_ID. That is the same
        // key under which addIndicadores registered the area, and the load runs only after the
        // area and its indicators are in place.
        persistence.loadConfigurations(DashboardManager.getInstance(CATALOG_ID));
    }
}
