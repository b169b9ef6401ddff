package tasks.smdnet.baselogic;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import pt.bratevex.siges.model.data.csd.ConfigCsd;
import pt.bratevex.siges.model.data.csd.ConfigCsdId;
import pt.bratevex.utils.config.ConfigurationException;
import util.dateutils.DateConverter;

/**
 * Base of the tasks that edit or show the summary of a lesson.
 */
public abstract class BaseBusinessLogicEdicaoConsultaSumario extends BaseBusinessLogicInstituicaoSumarios {

	/**
	 * The deadline for the summary of a lesson of the date (dd-MM-yyyy) that ends at horaFim
	 * (minutes): the days of ConfigCsd after the lesson's end (diasLancamentoSum) or else after the
	 * start of its day (diasLancamentoSumIni); null when neither is set.
	 */
	public static Date calculateLimitDate(String dtOcupacao, int horaFim) throws ParseException, ConfigurationException {
		ConfigCsdId config = ConfigCsd.getInstance().getId();
		Calendar limite = Calendar.getInstance();
		// For example, horaFim 690 with diasLancamentoSum 2 gives 11:30 two days after the
		// lesson's date, and diasLancamentoSumIni 2 gives midnight two days after.
		limite.setTime(DateConverter.stringToDate(dtOcupacao, "dd-MM-yyyy"));
		if (config.getDiasLancamentoSum() != null) {
			// Calendar rolls a horaFim past 1440 minutes into the following day.
			limite.add(Calendar.MINUTE, horaFim);
			limite.add(Calendar.DAY_OF_MONTH, config.getDiasLancamentoSum().intValue());
		} else if (config.getDiasLancamentoSumIni() != null) {
			limite.add(Calendar.DAY_OF_MONTH, config.getDiasLancamentoSumIni().intValue());
		} else {
			return null;
		}
		return limite.getTime();
	}
}
