package pt.bratevex.siges.model.data.csd;

import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The settings of ConfigCsd: whether a summary needs the attendance filled in, and the days a
 * teacher has to enter a summary, counted from the end of the lesson (none: no limit) or, as
 * diasLancamentoSumIni, from the start of the lesson's day.
 */
@ConfigID("siges")
@ConfigSectionID("CSD")
public class ConfigCsdId {

	private Boolean obrigaPresencas;

	private Long diasLancamentoSum;

	private Long diasLancamentoSumIni;

	/**
	 * Defaults to false, so attendance is required only when the setting turns it on.
	 */
	@ConfigDefault("false")
	public Boolean getObrigaPresencas() {
		return obrigaPresencas;
	}

	public void setObrigaPresencas(Boolean obrigaPresencas) {
		this.obrigaPresencas = obrigaPresencas;
	}

	/**
	 * Has no default, so it is null when unset; the class comment reads that as no limit.
	 */
	public Long getDiasLancamentoSum() {
		return diasLancamentoSum;
	}

	public void setDiasLancamentoSum(Long diasLancamentoSum) {
		this.diasLancamentoSum = diasLancamentoSum;
	}

	/**
	 * Also without a default, so callers must allow for null.
	 */
	public Long getDiasLancamentoSumIni() {
		return diasLancamentoSumIni;
	}

	public void setDiasLancamentoSumIni(Long diasLancamentoSumIni) {
		this.diasLancamentoSumIni = diasLancamentoSumIni;
	}
}
