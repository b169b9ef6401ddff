/*
 * Calculated grid field that renders the detail card of one course unit in a study plan as an HTML
 * string. For each record, getValue reads the course, plan and branch codes and combines them with
 * the unit code fixed at construction. It loads the matching plan entry with its related tables
 * and feeds labelled values into a FieldsGenerator and a nested hours table. Labels come from the
 * messages map passed in, and text taken from the database is HTML-escaped before it enters the
 * markup.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.model.data.cse.Disarea;
import pt.bratevex.siges.model.data.cse.Plandisc;
import pt.bratevex.siges.model.data.cse.PlandiscAtrib;
import pt.bratevex.siges.model.impl.SIGESDirectoryImpl;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;
import pt.bratevex.utils.common.CollectionUtils;
import pt.bratevex.utils.common.StringUtils;

public class CaracteristicasUCCalc extends AbstractCalcField {

	/**
	 * Course unit code used for every record; each record supplies only the course, plan and
	 * branch.
	 */
	private String			   codeDiscip;
	/**
	 * Label texts, looked up by key for every heading, label and flag value.
	 */
	private Map<String, String>	messages;

	
	
	public CaracteristicasUCCalc(Map<String, String> messages,
			String codeDiscip) {
		this.messages = messages;
		this.codeDiscip = codeDiscip;
	}



	/**
	 * Replaces the five HTML-special characters with entities, so Tom & "Jo" becomes Tom &amp;
	 * &quot;Jo&quot;. Null stays null, and all other characters pass through unchanged.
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



	/**
	 * Builds a display string from the hours, then the week or period unit label when the unit is
	 * 'S' or 'A', then the absence limit in brackets when it is not blank. For example, "4", 'S'
	 * and "2" give "4 ", then the week label, then " (", then the absence label, then ": 2)".
	 */
	public String getHorasComTipoAndFaltas(String horas, Character unidade, String limiteFaltas) {

		StringBuffer buffer = new StringBuffer();

		buffer.append(horas);

		// Because the comparison starts from the literal, a null unit adds no label instead of
		// throwing.
		if (new Character('S').equals(unidade)) {
			buffer.append(" " + messages.get("unidadeSemana"));
		} else if (new Character('A').equals(unidade)) {
			buffer.append(" " + messages.get("unidadePeriodo"));
		}

		if (StringUtils.isNotBlank(limiteFaltas)) {
			buffer.append(" (" + messages.get("maxFaltas") + ": "
			        + limiteFaltas + ")");
		}

		return buffer.toString();
	}



	@Override
	public String getOrderByField() {

		return null;
	}



	/**
	 * Returns null when no plan entry matches or when the data set query fails; otherwise returns
	 * the full HTML card.
	 */
	@Override
	public String getValue(Object record, String calcFieldID) {

		GenericBeanAttributes bean = (GenericBeanAttributes) record;

		String curso = bean.getAttributeAsString("cd_curso");
		String plano = bean.getAttributeAsString("cd_plano");
		String ramo = bean.getAttributeAsString("cd_ramo");

		try {
			SIGESDirectoryImpl siges = new SIGESDirectoryImpl(null);

			Query<Plandisc> query = siges.getCSE().getPlandiscDataSet().query();

			// Attributes, branch, plan, type, structure and unit are inner joins. The department,
			// institution, area and language joins are left outer, so a unit without them still
			// matches.
			query.addJoin(Plandisc.FK().plandiscAtribs(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().ramos(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().ramos().planos(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().tableTipdis(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().tableEstruturaDiscip(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().tableDiscip(), JoinType.NORMAL);
			query.addJoin(Plandisc.FK().tableDiscip().tableDepart(),
			        JoinType.LEFT_OUTER_JOIN);
			query.addJoin(Plandisc.FK().tableDiscip().tableInstituic(),
			        JoinType.LEFT_OUTER_JOIN);
			query.addJoin(Plandisc.FK().disareas(), JoinType.LEFT_OUTER_JOIN);
			query.addJoin(Plandisc.FK().idiomasDic(), JoinType.LEFT_OUTER_JOIN);
			query.addJoin(Plandisc.FK().disareas().tableAreas(),
			        JoinType.LEFT_OUTER_JOIN);

			// Together the four key columns identify a single plan entry, which singleValue then
			// returns.
			query.equals(Plandisc.FK().id().CODECURSO(), curso);
			query.equals(Plandisc.FK().id().CODEPLANO(), plano);
			query.equals(Plandisc.FK().id().CODERAMO(), ramo);
			query.equals(Plandisc.FK().id().CODEDISCIP(), codeDiscip);

			Plandisc plandisc = query.singleValue();

			if (plandisc == null)
				return null;

			// Only the first attribute row is used, and only for the year/semester value.
			PlandiscAtrib plandiscAtrib = plandisc.getPlandiscAtribs()
			        .iterator().next();

			// The sim and nao messages become the text shown for on and off flags.
			FieldsGenerator gen = new FieldsGenerator(messages.get("sim"), messages.get("nao"));

			gen.startLine();

			// The title cell spans four columns. The plan and branch cells below it take two and
			// three columns, each shown as [code] name.
			gen.addAreaTitleItem(messages.get("caracteristicas"), 4);

			gen.addItem(messages.get("plano"), "["
			        + plandisc.getId().getCodePlano().toString() + "] "
			        + escapeHtml(plandisc.getRamos().getPlanos().getNamePlano()), null, 2);

			gen.addItem(messages.get("ramo"), "["
			        + plandisc.getId().getCodeRamo().toString() + "] "
			        + escapeHtml(plandisc.getRamos().getNameRamo()), null, 3);

			gen.endLine();
			gen.startLine();

			gen.addItem(messages.get("estrutura"), escapeHtml(plandisc
			        .getTableEstruturaDiscip().getDescricao()), null);

			gen.addItem(messages.get("ciclo"), plandisc.getCiclo(), null);

			gen.addItem(messages.get("anoSemestre"),
			        plandiscAtrib.getCodeASCur(), null);

			gen.addItem(messages.get("periodo"), SIGESStoredProcedures
			        .getDescricaoPeriodo(plandisc.getCodeDurInscricao()), null);

			gen.addItem(messages.get("tipoDisciplina"), escapeHtml(plandisc
			        .getTableTipdis().getDescTipdis()), null);

			gen.endLine();
			gen.startLine();

			gen.addItem(messages.get("ponderacao"),
			        plandisc.getNumberCoefici(), null);

			gen.addItem(messages.get("creditos"), plandisc.getNumberCredito(),
			        null);

			gen.addItem(messages.get("ects"), plandisc.getNumberCreEur(), null);

			// Language, department, institution, enrolment limit and areas are each added only
			// when present, so this row can have fewer cells.
			if (plandisc.getIdiomasDic() != null) {
				gen.addItem(messages.get("idioma"), escapeHtml(plandisc.getIdiomasDic()
				        .getIdioma()), null);
			}

			gen.endLine();
			gen.startLine();

			if (plandisc.getTableDiscip().getTableDepart() != null) {
				gen.addItem(messages.get("departamento"), escapeHtml(plandisc
				        .getTableDiscip().getTableDepart().getDescDepart()), null);
			}

			if (plandisc.getTableDiscip().getTableInstituic() != null) {
				gen.addItem(messages.get("instituicao"), escapeHtml(plandisc
				        .getTableDiscip().getTableInstituic().getDescInstituic()), null);
			}

			if (plandisc.getNumberMaxIns() != null) {
				gen.addItem(messages.get("limiteInscricao"),
				        plandisc.getNumberMaxIns(), null);
			}

			// All areas go into one cell, one per line, joined with <br/>.
			if (!plandisc.getDisareas().isEmpty()) {

				List<String> areas = new ArrayList<String>();

				for (Disarea area : plandisc.getDisareas()) {
					areas.add(escapeHtml(area.getTableAreas().getDescArea()));
				}

				gen.addItem(messages.get("areas"),
				        CollectionUtils.listToSeparatedString(areas, "<br/>"),
				        null);
			}

			if (StringUtils.isNotBlank(plandisc.getHomePage())) {

				String link = plandisc.getHomePage();

				if (!link.startsWith("http://") && !link.startsWith("https://")
				        && !link.startsWith("/")) {
					link = "http://" + link;
				}

				gen.addItem(messages.get("paginaDisciplina"), "<a href=\""
				        + escapeHtml(link) + "\">" + messages.get("linkDisciplina")
				        + "</a>", null);
			}

			gen.endLine();
			gen.startLine();

			// Each flag shows the sim text only for the value 'S'; any other value, null included,
			// shows the nao text.
			gen.addFlagField(messages.get("ativa"), plandisc.getCodeActiva());

			gen.addFlagField(messages.get("obrigatoria"),
			        plandisc.getCodeObrigat());

			gen.addFlagField(messages.get("adiantada"),
			        plandisc.getCodeAdianta());

			gen.addFlagField(messages.get("publico"), plandisc.getPublico());

			gen.endLine();
			gen.startLine();

			gen.addFlagField(messages.get("nuclear"), plandisc.getCodeNuclear());

			gen.addFlagField(messages.get("estagio"), plandisc.getCodeEstagio());

			gen.addFlagField(messages.get("projeto"), plandisc.getCodeProjecto());

			gen.addFlagField(messages.get("teseDissertacao"),
			        plandisc.getTeseDissertacao());

			gen.endLine();
			// The hours section gets its own title, followed by a three-column inner table of
			// label, hours with unit, and absence limit.
			gen.addAreaTitleItem(messages.get("cargaHoraria"), 4);

			FieldsGeneratorInnerTable horasTable = new FieldsGeneratorInnerTable(3);

			horasTable.addSeparatorTitle(messages.get("horasContacto"));
			// Per-type rows pass no absence limit into the hours text; the limit goes into its own
			// third column instead.
			horasTable.addLine(messages.get("cargaTeorica"),
			        getHorasComTipoAndFaltas(plandisc.getHourTeorica(),
			                plandisc.getCodeTeorica(), null),
			        plandisc.getMaxFaltaTeorica());

			horasTable.addLine(messages.get("cargaTeoricaPratica"),
			        getHorasComTipoAndFaltas(plandisc.getHourTeoPra(),
			                plandisc.getCodeTeoPra(), null),
			        plandisc.getMaxFaltaTeoPra());

			horasTable.addLine(messages.get("cargaPraticaLaboratorial"),
			        getHorasComTipoAndFaltas(plandisc.getHourPratica(),
			                plandisc.getCodePratica(), null),
			        plandisc.getMaxFaltaPratica());

			horasTable.addLine(messages.get("cargaTrabalhoCampo"),
			        getHorasComTipoAndFaltas(plandisc.getHourCampo(),
			                plandisc.getCodeCampo(), null),
			        plandisc.getMaxFaltaCampo());

			horasTable.addLine(messages.get("cargaSeminario"),
			        getHorasComTipoAndFaltas(plandisc.getHourSeminar(),
			                plandisc.getCodeSeminar(), null),
			        plandisc.getMaxFaltaSeminario());

			horasTable.addLine(messages.get("cargaEstagio"),
			        getHorasComTipoAndFaltas(plandisc.getHourEstagio(),
			                plandisc.getCodeEstagio(), null),
			        plandisc.getMaxFaltaEstagio());

			horasTable.addLine(messages.get("cargaOrientacaoTutoria"),
			        getHorasComTipoAndFaltas(plandisc.getHourOrientacao(),
			                plandisc.getCodeOrientacao(), null),
			        plandisc.getMaxFaltaOrientacao());

			// This row has no absence limit, so its third cell renders empty.
			horasTable.addLine(messages.get("cargaOutra"),
			        getHorasComTipoAndFaltas(plandisc.getHourOutra(),
			                plandisc.getCodeOutra(), null), null);

			horasTable.addLine(messages.get("cargaLaboratorial"),
			        getHorasComTipoAndFaltas(plandisc.getHourLaborat(),
			                plandisc.getCodeLaborat(), null),
			        plandisc.getMaxFaltaLaborat());

			horasTable.addSeparatorTitle(messages.get("totais"));

			// Totals carry no unit and no limit; the <sup> markers tie two of these labels to the
			// footnotes added below.
			horasTable.addLine(messages.get("horasContacto") + "<sup>1</sup>",
			        getHorasComTipoAndFaltas(plandisc.getHourTotalContacto(),
			                null, null), null);

			horasTable.addLine(messages.get("horasDedicadas"),
			        getHorasComTipoAndFaltas(plandisc.getHourTotalDedicadas(),
			                null, null), null);

			horasTable.addLine(messages.get("horasTrabalho") + "<sup>2</sup>",
			        getHorasComTipoAndFaltas(plandisc.getHourTotalTrabalho(),
			                null, null), null);

			horasTable.addLine(messages.get("maxFaltas"),
			        getHorasComTipoAndFaltas(plandisc.getHourMaxFal(), null,
			                null), null);

			// Closes the current row, places the inner table in a three-column cell and opens a
			// fresh row.
			gen.addTable(horasTable, 3);

			gen.addFootnote("1", messages.get("horasContactoFootnote"));

			gen.addFootnote("2", messages.get("horasTrabalhoFootnote"));

			return gen.getGeneratedContent();

		} catch (DataSetException e) {
			e.printStackTrace();
		}

		return null;
	}

}
