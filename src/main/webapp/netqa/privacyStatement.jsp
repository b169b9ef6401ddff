<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- PrivacyStatement: the privacy statement (replaces the framework's privacidade). --%>
<h2>Declaração de privacidade</h2>
<p>Os dados pessoais mostrados no netQA vêm dos serviços académicos da instituição e servem apenas a avaliação da qualidade do ensino. Só os utilizadores autorizados os podem consultar.</p>
