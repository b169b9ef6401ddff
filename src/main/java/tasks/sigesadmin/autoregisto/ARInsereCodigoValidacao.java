/*
 * Reads an optional validation code from the request in init and, in run, redirects the request to
 * stage 2 of the default redirector with that code attached. With no code, run leaves the
 * redirection untouched. init must run before run, since run only reads the field init fills.
 */
package tasks.sigesadmin.autoregisto;

import controller.exceptions.TaskException;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;

public class ARInsereCodigoValidacao extends DIFBusinessLogic
{
	private String validationCode;

	public String getValidationCode() {
		return validationCode;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	public boolean init()
	{
		boolean res=true;
		
		DIFRequest request=getContext().getDIFRequest();
		
		//Verifica codigo de validacao para redirection
		String aux = request.getStringAttribute("VALCOD");
		if(aux != null && !aux.equals("")) {
			setValidationCode(aux);
		} else {
			setValidationCode(null);
		}
		
		return res;
	}
	
	private void redirectToValidateActivationCode(){
		DIFRequest request = getContext().getDIFRequest();
		DIFRedirection difRed = request.getDefaultRedirector();
		difRed.setStage(new Short((short)2));
		// The code travels on as the codigovalidacao parameter of the redirected request.
		difRed.addParameter("codigovalidacao", getValidationCode());
		request.setRedirection(difRed); 
	}
	
	public boolean run()
	{
		boolean res=true;
		//Se contem o código de activação, necessita redirecionar para a validacao do codigo de activação.
		if ((getValidationCode()!=null)&&(getValidationCode().length()>0)) {
			redirectToValidateActivationCode();
		}
		return res;
	}
	
	@Override
	public void validator() throws TaskException{
		super.validator();
	}	

}
