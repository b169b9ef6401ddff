/*
 * Holds the values printed on a student's matriculation or enrolment proof, as a subclass of
 * PdfData. The full constructor fills every field in one pass from the student record, the history
 * record, the session enrolment and the session configurations. All setters but setMestrado are
 * private, so after construction only mestrado can change, and the getters hand the values to
 * whatever renders the document. The no-argument constructor leaves object fields null and both
 * flags false.
 */
package model.sia.dao;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.cse.dao.AlunoData;
import model.cse.dao.TipoAlunoData;
import model.pdf.dao.PdfData;

import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

public class ComprovativoData extends PdfData
{
	private String		ano;
	private String		cdAluno;
	private String		cdCurso;
	private String		cdMatricula;
	private boolean		comCreditos;
	private String		descCurso;
	private String		descMatricula;
	private List<InscricaoData>
						discInscr;
	private String		dsPlano;
	private String		dsRamo;
	private Double		ectsInscritos;
	private String		labelAnoSemestre;
	private String		labelLectivo;
	private String		mestrado;				// para saber se é mestrado ou não...
	private String		nmAluno;
	private String		nomeMae;
	private String		nomePai;
	private boolean		original;
	private String		plano;
	private String		ramo;
	private String		situacao;
	private String		tipoAluno;
	private String		titulo;
	private String		titulo2;
	/**
	 * Page capacities for the list of enrolled subjects, stored exactly as the caller passed them;
	 * this class does not check or use them.
	 */
	private Integer		totalDisciplinasPrimeiraPagina;
	private Integer		totalDisciplinasRestantesPaginas;
	private String		turma;

	/**
	 * Produces an empty instance in which only mestrado can be set afterwards, because every other
	 * setter is private.
	 */
	public ComprovativoData()
	{
	}

	/**
	 * Every argument except mestrado is dereferenced, and so are sessionMatricula.getCdAluno(),
	 * getCdMatricula() and sessionConfigurations.getBaseAtribTurmas(); any of them being null
	 * throws NullPointerException.
	 */
	public ComprovativoData(
									AlunoData dadosAluno,
									PreHistoricoData hist,
									SessionMatricula sessionMatricula,
									SessionConfigurations sessionConfigurations,
									Collection<TipoAlunoData> tiposAluno,
									String nomeInstituicao,
									boolean original,
									Integer totalDisciplinasPrimeiraPagina,
									Integer totalDisciplinasRestantesPaginas,
									String mestrado)
	{
		// Builds the student-type text by putting ", " before each description, so types "A" and
		// "B" first give ", A, B".
		Iterator<TipoAlunoData> iteratorTipAlu = tiposAluno.iterator();
		String concTipAlu = "";
		while (iteratorTipAlu.hasNext())
		{
			TipoAlunoData TipAlu = iteratorTipAlu.next();
			concTipAlu = concTipAlu + ", " + TipAlu.getDescTipoAluno();
		}
		// Drops the leading ", " so ", A, B" becomes "A, B"; with an empty collection the text
		// stays "" and is not cut.
		if (!"".equals(concTipAlu))
			concTipAlu = concTipAlu.substring(2, concTipAlu.length());

		setTitulo(nomeInstituicao);
		// The second title depends only on isTipoMatricula: true gives the matriculation heading
		// and false gives the enrolment heading.
		if(sessionMatricula.isTipoMatricula())
			setTitulo2("Comprovativo de Matrícula"); 
		else
			setTitulo2("Comprovativo de Inscrição");

		// The period description is added in brackets only when a period exists, so lectivo L with
		// period description P gives "L [P]", and with no period the label is just "L".
		setLabelLectivo(sessionMatricula.getLectivo() + (sessionMatricula.getPeriodo() != null ? " [" + sessionMatricula.getDescricaoPeriodo() + "]" : ""));
		// Wraps the year or semester number with an ordinal sign, so 2 becomes " (2º)" with its
		// leading space kept.
		setLabelAnoSemestre(" (" + sessionMatricula.getAnoSemestre() + "º)");
		
		
		setCdCurso(hist.getCdCurso());
		setDescCurso(hist.getDsCurso());
		setCdAluno(sessionMatricula.getCdAluno().toString());
		setNmAluno(sessionMatricula.getNmAluno());
		setCdMatricula(sessionMatricula.getCdMatricula().toString());
		setEctsInscritos(sessionMatricula.getEctsInscritos());
		setAno(sessionMatricula.getLectivo());
		// How the class is assigned decides the class text. "A" uses the access class code, "U"
		// builds a description of the single classes per the per-period setting, and any other
		// value leaves it blank. Each branch stores "" rather than null.
		if(sessionConfigurations.getBaseAtribTurmas().equals("A"))
			setTurma(sessionMatricula.getCdTurmaAcesso()!=null?sessionMatricula.getCdTurmaAcesso():"");
		else if(sessionConfigurations.getBaseAtribTurmas().equals("U"))
		{
			String descricaoTurmaUnica  = sessionMatricula.buildTurmasUnicasDescription(sessionConfigurations.getTurmaUnicaPorPeriodo());
			setTurma(descricaoTurmaUnica != null ? descricaoTurmaUnica : "");
		}
		else
			setTurma("");
		
		setSituacao(sessionMatricula.getDescEstado());
		setAno(sessionMatricula.getLectivo());
		setNomePai(dadosAluno.getNmPai());
		setNomeMae(dadosAluno.getNmMae());
		// A null attempt gives "", and attempt 2 gives "2ª Tentativa".
		setDescMatricula(sessionMatricula.getTentativa() == null ? "" : sessionMatricula.getTentativa().toString() + "ª Tentativa");
		setTipoAluno(concTipAlu);
		setRamo(hist.getCdRamo());
		setPlano(hist.getCdPlano());
		setDsRamo(hist.getDsRamo());
		setDsPlano(hist.getDsPlano());
		// Keeps the sorted list that the session returns, and getDiscInscr hands back that same
		// reference.
		setDiscInscr(sessionMatricula.getListaInscricoesSorted());
		setOriginal(original);
		setComCreditos(sessionMatricula.isCreditos());
		setEctsInscritos(sessionMatricula.getEctsInscritos());
		setTotalDisciplinasPrimeiraPagina(totalDisciplinasPrimeiraPagina);
		setTotalDisciplinasRestantesPaginas(totalDisciplinasRestantesPaginas);
		setMestrado(mestrado);
	}

	public String getAno()
	{
		return ano;
	}

	private void setAno(String ano)
	{
		this.ano = ano;
	}

	public String getCdAluno()
	{
		return cdAluno;
	}

	private void setCdAluno(String cdAluno)
	{
		this.cdAluno = cdAluno;
	}

	public String getCdCurso()
	{
		return cdCurso;
	}

	private void setCdCurso(String cdCurso)
	{
		this.cdCurso = cdCurso;
	}

	public String getCdMatricula()
	{
		return cdMatricula;
	}

	private void setCdMatricula(String cdMatricula)
	{
		this.cdMatricula = cdMatricula;
	}

	public String getDescCurso()
	{
		return descCurso;
	}

	private void setDescCurso(String descCurso)
	{
		this.descCurso = descCurso;
	}

	public String getDescMatricula()
	{
		return descMatricula;
	}

	private void setDescMatricula(String descMatricula)
	{
		this.descMatricula = descMatricula;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it also changes what this object
	 * holds.
	 */
	public List<InscricaoData> getDiscInscr()
	{
		return discInscr;
	}

	private void setDiscInscr(List<InscricaoData> discInscr)
	{
		this.discInscr = discInscr;
	}

	public String getDsPlano()
	{
		return dsPlano;
	}

	private void setDsPlano(String dsPlano)
	{
		this.dsPlano = dsPlano;
	}

	public String getDsRamo()
	{
		return dsRamo;
	}

	private void setDsRamo(String dsRamo)
	{
		this.dsRamo = dsRamo;
	}

	public Double getEctsInscritos()
	{
		return ectsInscritos;
	}

	private void setEctsInscritos(Double ectsInscritos)
	{
		this.ectsInscritos = ectsInscritos;
	}

	public String getLabelAnoSemestre()
	{
		return labelAnoSemestre;
	}

	private void setLabelAnoSemestre(String labelAnoSemestre)
	{
		this.labelAnoSemestre = labelAnoSemestre;
	}

	public String getLabelLectivo()
	{
		return labelLectivo;
	}

	private void setLabelLectivo(String labelLectivo)
	{
		this.labelLectivo = labelLectivo;
	}

	public String getMestrado()
	{
		return mestrado;
	}

	/**
	 * The only public setter, so mestrado can still be set after either constructor has run.
	 */
	public void setMestrado(String mestrado)
	{
		this.mestrado = mestrado;
	}

	public String getNmAluno()
	{
		return nmAluno;
	}

	private void setNmAluno(String nmAluno)
	{
		this.nmAluno = nmAluno;
	}

	public String getNomeMae()
	{
		return nomeMae;
	}

	private void setNomeMae(String nomeMae)
	{
		this.nomeMae = nomeMae;
	}

	public String getNomePai()
	{
		return nomePai;
	}

	private void setNomePai(String nomePai)
	{
		this.nomePai = nomePai;
	}

	public String getPlano()
	{
		return plano;
	}

	private void setPlano(String plano)
	{
		this.plano = plano;
	}

	public String getRamo()
	{
		return ramo;
	}

	private void setRamo(String ramo)
	{
		this.ramo = ramo;
	}

	public String getSituacao()
	{
		return situacao;
	}

	private void setSituacao(String situacao)
	{
		this.situacao = situacao;
	}

	public String getTipoAluno()
	{
		return tipoAluno;
	}

	private void setTipoAluno(String tipoAluno)
	{
		this.tipoAluno = tipoAluno;
	}

	public String getTitulo()
	{
		return titulo;
	}

	private void setTitulo(String titulo)
	{
		this.titulo = titulo;
	}

	public String getTitulo2()
	{
		return titulo2;
	}

	private void setTitulo2(String titulo2)
	{
		this.titulo2 = titulo2;
	}

	public Integer getTotalDisciplinasPrimeiraPagina()
	{
		return totalDisciplinasPrimeiraPagina;
	}

	private void setTotalDisciplinasPrimeiraPagina(Integer totalDisciplinasPrimeiraPagina)
	{
		this.totalDisciplinasPrimeiraPagina = totalDisciplinasPrimeiraPagina;
	}

	public Integer getTotalDisciplinasRestantesPaginas()
	{
		return totalDisciplinasRestantesPaginas;
	}

	private void setTotalDisciplinasRestantesPaginas(Integer totalDisciplinasRestantesPaginas)
	{
		this.totalDisciplinasRestantesPaginas = totalDisciplinasRestantesPaginas;
	}

	public String getTurma()
	{
		return turma;
	}

	private void setTurma(String turma)
	{
		this.turma = turma;
	}

	/**
	 * Taken from sessionMatricula.isCreditos() at construction; it stays false on an instance made
	 * with the empty constructor.
	 */
	public boolean isComCreditos()
	{
		return comCreditos;
	}

	private void setComCreditos(boolean comCreditos)
	{
		this.comCreditos = comCreditos;
	}

	/**
	 * Holds the flag passed to the constructor unchanged; this class does not read it to choose
	 * any text.
	 */
	public boolean isOriginal()
	{
		return original;
	}

	private void setOriginal(boolean original)
	{
		this.original = original;
	}

}
