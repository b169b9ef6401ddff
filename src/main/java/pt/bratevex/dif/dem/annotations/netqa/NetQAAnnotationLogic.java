package pt.bratevex.dif.dem.annotations.netqa;

import pt.bratevex.dif.codegen.util.ClassEnhancementContext;
import pt.bratevex.dif.dem.DEMAnnotationLogic;
import pt.bratevex.dif.exception.codegen.DIFCodeGenerationException;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.utils.bytecode.holders.AnnotationHolder;
import pt.bratevex.utils.bytecode.holders.AttributeHolder;
import pt.bratevex.utils.inspection.exception.ResourceNotFoundException;

public class NetQAAnnotationLogic extends DEMAnnotationLogic {

	public NetQAAnnotationLogic(String annotationFQName, String annotationName, boolean isPrimary) {
		super(annotationFQName, annotationName, isPrimary);
	}
	
	/**
	 * Annotations other than InjectNetQAUser add no code here.
	 */
	@Override
	public void addSourceCodeForAnnotation(ClassEnhancementContext classEnhancementContext, AnnotationHolder annotation, AttributeHolder attribute) throws ResourceNotFoundException, DIFCodeGenerationException {
		String attributeName = attribute.getName();		
		String annotationName = annotation.getName();
		
		// Generated stage code assigns the injected NetQA user to the annotated attribute
		if (annotationName.equals(InjectNetQAUser.class.getCanonicalName())) {			
			// The attribute name is inserted as-is, so it must be a valid Java field name. For
			// "user" this emits
			// this.user=(pt.bratevex.netqa.rules.NetQAUser)getTemplateResources().getInjectedUser("NetQAUser",getContext());
			classEnhancementContext.addEnhancement(
				"CGStageInstance",
				"__Stage__InjectedAttributesInitMethod__", 
				"this."+attributeName+"=("+NetQAUser.class.getCanonicalName()+")getTemplateResources().getInjectedUser(\""+NetQAUser.class.getSimpleName()+"\",getContext());"
			);
		}
		
	}
}
