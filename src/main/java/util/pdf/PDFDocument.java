package util.pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import model.pdf.dao.PdfData;
import tasks.SigesNetProperties;
import tasks.SigesNetTemplateFiles;

/**
 * Fills the form of a PDF template (SigesNetTemplateFiles) with a home's data.
 */
public class PDFDocument<H extends PDFDocument.FormHome<D>, D extends PdfData> {

	/** A home that writes its data in the fields of a PDF form. */
	public interface FormHome<D> {

		void insertDados(PdfStamper stamp, D data) throws IOException, DocumentException;
	}

	/**
	 * Writes the template's form filled with the data to a new file "<id>_<template>" of the PDF
	 * folder (SigesNetProperties); flatten makes the fields plain text, compress compresses the
	 * file fully. Answers the file's path.
	 */
	public String createPDF(H home, D data, String id, String template, boolean flatten, boolean compress) throws IOException {
		// An earlier file with the same id and template is overwritten. id and template go into
		// the file name as given.
		File file = new File(SigesNetProperties.getPDFUserDirectory(), id + "_" + template);
		// The absolute form gives a relative path a parent, so a missing PDF folder is created.
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			PdfStamper stamp = new PdfStamper(new PdfReader(SigesNetTemplateFiles.getPdfDocumentPath(template)), out);
			// The home fills the fields first. Flattening and compression take effect when the
			// stamper closes.
			home.insertDados(stamp, data);
			stamp.setFormFlattening(flatten);
			if (compress) {
				stamp.setFullCompression();
			}
			// close() writes the PDF into out, and the try block then closes out.
			stamp.close();
		} catch (DocumentException e) {
			// Library errors reach callers as IOException, so there is a single exception type to
			// handle.
			throw new IOException(e);
		}
		return file.getPath();
	}
}
