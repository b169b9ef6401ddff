package model.pdf.dao;

/**
 * The data of a PDF document that the program fills.
 */
public class PdfData {
}
