package tasks.sianet.iss;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation of an enrolment's period that failed (SiaProcess): the checks of the enrolment
 * (values C met, E not to show, else the failing value), the year-transition rules not met, and the
 * units failing with their rules.
 */
public class SiaResult {

	/** C a check met; E a check shown as met (or not made). */
	public enum values {
		C, E
	}

	/** The checks: previous year (aant), branch, prescribed units (pdisc), years (panos), precedences (prec). */
	public class Validacao {

		/**
		 * All five checks start null; a check never set reads as null, which is neither C nor E.
		 */
		private String aant, ramo, pdisc, panos, prec;

		public String getAant() {
			return aant;
		}

		public void setAant(String aant) {
			this.aant = aant;
		}

		public String getRamo() {
			return ramo;
		}

		public void setRamo(String ramo) {
			this.ramo = ramo;
		}

		public String getPdisc() {
			return pdisc;
		}

		public void setPdisc(String pdisc) {
			this.pdisc = pdisc;
		}

		public String getPanos() {
			return panos;
		}

		public void setPanos(String panos) {
			this.panos = panos;
		}

		public String getPrec() {
			return prec;
		}

		public void setPrec(String prec) {
			this.prec = prec;
		}
	}

	/** A year-transition rule not met, and its value. */
	public class Regras {

		/**
		 * Both parts are fixed when the rule is built, and the class has no setters.
		 */
		private final String regra, valor;

		/**
		 * Regras is a non-static inner class, like the other two, so it is built through a result:
		 * result.new Regras(regra, valor).
		 */
		public Regras(String regra, String valor) {
			this.regra = regra;
			this.valor = valor;
		}

		public String getRegra() {
			return regra;
		}

		public String getValor() {
			return valor;
		}
	}

	/** A unit failing (an option unit with its group and the plan's unit), of its course, plan and branch, and its rules. */
	public class RegrasDisciplinas {

		private String disciplinaOpcao, grupo, disciplina, curso, plano, ramo, regrasInvalidas;

		public String getDisciplinaOpcao() {
			return disciplinaOpcao;
		}

		public void setDisciplinaOpcao(String disciplinaOpcao) {
			this.disciplinaOpcao = disciplinaOpcao;
		}

		public String getGrupo() {
			return grupo;
		}

		public void setGrupo(String grupo) {
			this.grupo = grupo;
		}

		public String getDisciplina() {
			return disciplina;
		}

		public void setDisciplina(String disciplina) {
			this.disciplina = disciplina;
		}

		public String getCurso() {
			return curso;
		}

		public void setCurso(String curso) {
			this.curso = curso;
		}

		public String getPlano() {
			return plano;
		}

		public void setPlano(String plano) {
			this.plano = plano;
		}

		public String getRamo() {
			return ramo;
		}

		public void setRamo(String ramo) {
			this.ramo = ramo;
		}

		public String getRegrasInvalidas() {
			return regrasInvalidas;
		}

		public void setRegrasInvalidas(String regrasInvalidas) {
			this.regrasInvalidas = regrasInvalidas;
		}
	}

	/**
	 * This is created with the result, so getValidacao() never returns null, and callers fill its
	 * checks in place.
	 */
	private final Validacao validacao = new Validacao();

	/**
	 * The getters hand out these live lists, so callers add to them directly. Both lists start
	 * empty.
	 */
	private final List<Regras> regras = new ArrayList<Regras>();

	private final List<RegrasDisciplinas> regrasDisciplinas = new ArrayList<RegrasDisciplinas>();

	public Validacao getValidacao() {
		return validacao;
	}

	public List<Regras> getRegras() {
		return regras;
	}

	public List<RegrasDisciplinas> getRegrasDisciplinas() {
		return regrasDisciplinas;
	}
}
