/*
 * Stand-in for the maker's newer framework (DIF): the logic of a field annotation, which adds
 * source to the stage classes being enhanced (host/annotation-logics.properties lists them).
 */
package pt.bratevex.dif.dem;

import pt.bratevex.dif.codegen.util.ClassEnhancementContext;
import pt.bratevex.dif.exception.codegen.DIFCodeGenerationException;
import pt.bratevex.utils.bytecode.holders.AnnotationHolder;
import pt.bratevex.utils.bytecode.holders.AttributeHolder;
import pt.bratevex.utils.inspection.exception.ResourceNotFoundException;

public abstract class DEMAnnotationLogic {

	private final String annotationFQName;

	public DEMAnnotationLogic(String annotationFQName, String annotationName, boolean isPrimary) {
		this.annotationFQName = annotationFQName;
	}

	/** The full class name of the annotation handled. */
	public String getAnnotationFQName() {
		return annotationFQName;
	}

	/** Adds the source for a field (the attribute) that carries the annotation. */
	public abstract void addSourceCodeForAnnotation(ClassEnhancementContext classEnhancementContext, AnnotationHolder annotation,
			AttributeHolder attribute) throws ResourceNotFoundException, DIFCodeGenerationException;
}
