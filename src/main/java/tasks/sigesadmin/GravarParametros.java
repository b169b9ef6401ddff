/*
 * Saves the parameter values edited for one service configuration and clears their cached copies.
 * init reads the numbered request attributes into a list of ParameterData held in arrParameterRet.
 * run passes that list to saveParameters, which updates each entry and evicts the parameter cache
 * of every stage of the service configuration. run then redirects to stage 3 with the
 * configuration id and a success flag. key, value, proveiderId and parameterGroupId are scratch
 * fields that are overwritten for each pair while init reads the form.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;

import model.ejb.session.ParameterSessionLocal;
import model.ejb.session.ParameterSessionUtil;
import model.ejb.session.ServiceSessionLocal;
import model.ejb.session.ServiceSessionUtil;
import model.interfaces.ParameterData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.StageData;

import modules.cache.DIFCacheKeyGen;

import tasks.DIFCache;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.businessobjects.DIFBOAlterarServico;

public class GravarParametros extends DIFBOAlterarServico
{
    /**
     * Same names as the prefixes of the request attributes init reads; init builds those names
     * from literal strings.
     */
    public static final String COUNTSTAGE = "countStage";
    public static final String COUNTPARAM = "countParam";
    public static final String PARAMETERGROUPID = "parameterGroupId";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    ServiceConfigurationData objScData =  null;
    
    /*
     * Variáveis
     */
    Integer countStage;
    Integer countParam;
    /**
     * Filled only by init through addParameterDataArr; it stays null when every count is zero, and
     * saveParameters then ends in its catch and returns false.
     */
    ArrayList<ParameterData> arrParameterRet = null;
    private String key;
    private String value;
    private Short proveiderId;
    private Short parameterGroupId;
    /**
     * Result of saveParameters, sent as the sucesso parameter of the redirect.
     */
    private boolean success = false;
    
    /**
     * Creates the list on first use and appends one entry, so callers must keep the returned list.
     * Any exception while building the entry becomes a TaskException.
     */
    private ArrayList<ParameterData> addParameterDataArr(ArrayList<ParameterData> reqArr, 
                                                        Short providerId, Short parameterGroupId,
                                                        String key, String value) {
        if( reqArr == null ) {
            reqArr = new ArrayList<ParameterData>();
        }
        
        try {
            ParameterData paramData = new ParameterData();
            paramData.setProviderId(providerId);
            paramData.setParameterGroupId(parameterGroupId);
            paramData.setKey(key);
            paramData.setValue(value);
            
            reqArr.add(paramData);            
        } catch (Exception e) {
            e.printStackTrace();
            throw new TaskException("Erro no processamento das stages ", e);
        }
        
        return reqArr;
    }
    
	/**
	 * @return the countParam
	 */
	public Integer getCountParam() {
		return countParam;
	}
	/**
	 * @param countParam the countParam to set
	 */
	public void setCountParam(Integer countParam) {
		this.countParam = countParam;
	}
	/**
	 * @return the countStage
	 */
	public Integer getCountStage() {
		return countStage;
	}
	/**
	 * @param countStage the countStage to set
	 */
	public void setCountStage(Integer countStage) {
		this.countStage = countStage;
	}
    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }
    
    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }
    
    /**
     * @return the parameterGroupId
     */
    public Short getParameterGroupId() {
        return parameterGroupId;
    }
    
    /**
     * @param parameterGroupId the parameterGroupId to set
     */
    public void setParameterGroupId(Short parameterGroupId) {
        this.parameterGroupId = parameterGroupId;
    }
    
    /**
     * @return the proveiderId
     */
    public Short getProviderId() {
        return proveiderId;
    }
    
    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }
    
    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean init() {
        
        DIFTrace objTrace = this.getContext().getDIFTrace();
        
        try {
           
            DIFRequest request = this.getContext().getDIFRequest();
            
            
            
            // Kept for saveParameters, which lists the stages of this configuration, and for the
            // redirect.
            this.setServiceConfigurationId(request.getIntegerAttribute("serviceConfigurationId"));
            this.setCountStage(request.getIntegerAttribute("countStage"));
            
            // Both counters are 1-based and inclusive. Worked example: countStage=2 with
            // countParam1=3 and countParam2=1 reads the suffixes 1_1, 1_2, 1_3 and 2_1, giving
            // four entries.
            for (Integer i = 1; i < this.getCountStage() + 1; i++) {
                // Overwritten for each stage, so after the loop the field holds only the last
                // stage's count.
                this.setCountParam(request.getIntegerAttribute("countParam" + i.toString()));
                
                for (Integer j = 1; j < this.getCountParam() + 1; j++) {
                    // Entries are added even when the provider or group id is missing;
                    // saveParameters skips them instead.
                    this.setProveiderId(request.getShortAttribute("providerId" + i.toString() + "_" + j.toString()));
                    this.setParameterGroupId(request.getShortAttribute("parameterGroupId" + i.toString() + "_" + j.toString()));
                    this.setKey(request.getStringAttribute("key" + i.toString() + "_" + j.toString()));
                    this.setValue(request.getStringAttribute("value" + i.toString() + "_" + j.toString()));
                    
                    this.arrParameterRet = this.addParameterDataArr(this.arrParameterRet, 
                                                                        this.getProviderId(),
                                                                        this.getParameterGroupId(),
                                                                        this.getKey(),
                                                                        this.getValue()
                                                                        );
                }
            }
            
            this.setSucesso(request.getStringAttribute("sucesso"));
            this.setLanguageId(request.getLanguageId());
  
        } catch (Exception e) {            
            // Traces the cause's message when there is one, otherwise the exception's own message;
            // init then reports failure.
            objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
            return false;
        }
        
        return true;
    }
    
    /**
     * Redirecciona para a gestão de parâmetros
     */
    private void redirectToGestaoParametros() {
        //Prepara o DIFRequest para o redirect
        DIFRequest request = this.getContext().getDIFRequest();
        DIFRedirection difRed = request.getDefaultRedirector();        
        
        // Returns to the parameter management stage of the same service configuration, with
        // success passed as the text true or false.
        difRed.setStage(new Short((short)3));
        difRed.addParameter("serviceConfigurationId", new Integer(this.getServiceConfigurationId().intValue()).toString());
        difRed.addParameter("sucesso", new Boolean(this.success).toString());
        //Efectua o redirect
        request.setRedirection(difRed);
    }
    
    @Override
    public boolean run() {
        boolean res = true;        
            
            // run always returns true; whether the save worked reaches the next stage only through
            // the sucesso parameter.
            this.success = this.saveParameters();
            
            this.redirectToGestaoParametros();
          
        return res;
    }

    protected boolean saveParameters() {
        
        try {
            ParameterSessionLocal parameterSession = 
                ParameterSessionUtil.getLocalHome().create();
            
            ServiceSessionLocal serviceSessionUtil = 
                ServiceSessionUtil.getLocalHome().create();
            
            // Updates are issued in form order, one call per entry.
            for (ParameterData paramData : this.arrParameterRet) {
                // Entries without both ids are skipped silently; they are not updated and do not
                // fail the save.
                if( paramData.getProviderId() != null && paramData.getParameterGroupId() != null) {
                    parameterSession.udpateParameter(paramData.getProviderId(), 
                                                     paramData.getParameterGroupId(),
                                                     paramData.getKey(),
                                                     paramData.getValue()
                                                     );
                }
            }
            
            //Limpar todas as cache por causa ds mudanças efectuadas
            ArrayList list = 
                serviceSessionUtil.getStages(this.getServiceConfigurationId());
            
            for (int i = 0; i < list.size(); i++) {
                StageData stage = (StageData)list.get(i);
                String key = DIFCacheKeyGen.genParameterKey(stage.getProviderId(), stage.getStageId());
                DIFCache.getInstance().remove(DIFCache.PARAMETER_CACHE_NAME, key);
            }

            
            
            // Reached only if every update and eviction succeeded; any exception on the way gives
            // false.
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            this.getContext().getDIFTrace().doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
            return false;
        }
        
    }

    public void setProveiderId(Short proveiderId) {
        this.proveiderId = proveiderId;
    }

    @Override
    public void validator() throws TaskException
    {
        // Adds no checks of its own; validation is the superclass's.
        super.validator();
       
        
    }
}
