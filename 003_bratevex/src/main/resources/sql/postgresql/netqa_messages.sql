-- The messages of the netQA application (its frame, header and side bar) and of its home stage.
INSERT INTO dif_application_message (application_id, language, message_key, message_value) VALUES
	('netqa', 'pt', 'applicationTitle', 'netQA'),
	('netqa', 'pt', 'cargos', 'Cargos de gestão'),
	('netqa', 'pt', 'cursos', 'Regências de curso'),
	('netqa', 'pt', 'ucs', 'Regências de unidades curriculares'),
	('netqa', 'pt', 'paginaAtual', 'Nesta página'),
	('netqa', 'pt', 'unidadesOrganicas', 'Unidades orgânicas'),
	('netqa', 'en', 'applicationTitle', 'netQA'),
	('netqa', 'en', 'cargos', 'Management posts'),
	('netqa', 'en', 'cursos', 'Course regencies'),
	('netqa', 'en', 'ucs', 'Curricular unit regencies'),
	('netqa', 'en', 'paginaAtual', 'On this page'),
	('netqa', 'en', 'unidadesOrganicas', 'Organic units')
	ON CONFLICT DO NOTHING;
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('homenetqa', 'pt', 'ssoAuthenticateFailed', 'Não foi possível entrar'),
	('homenetqa', 'pt', 'ssoAuthenticateFailedDesc', 'A ligação de entrada é inválida ou expirou. Entre com o seu utilizador e palavra-passe.'),
	('homenetqa', 'pt', 'invalidUser', 'Acesso não permitido'),
	('homenetqa', 'pt', 'invalidUserDesc', 'O seu utilizador não tem acesso ao netQA. A sessão foi terminada.'),
	('homenetqa', 'en', 'ssoAuthenticateFailed', 'Could not sign in'),
	('homenetqa', 'en', 'ssoAuthenticateFailedDesc', 'The sign-in link is not valid or has expired. Sign in with your user and password.'),
	('homenetqa', 'en', 'invalidUser', 'Access not allowed'),
	('homenetqa', 'en', 'invalidUserDesc', 'Your user has no access to netQA. The session was ended.')
	ON CONFLICT DO NOTHING;
-- The data provider's (the tabs of the entity pages) and the reports' download link.
INSERT INTO dif_application_message (application_id, language, message_key, message_value) VALUES
	('netqa', 'pt', 'download', 'Descarregar'), ('netqa', 'en', 'download', 'Download')
	ON CONFLICT DO NOTHING;
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('netqadataproviderstage', 'pt', 'formador', 'Formador'), ('netqadataproviderstage', 'pt', 'formando', 'Formando'),
	('netqadataproviderstage', 'pt', 'TECNICA', 'Técnica'), ('netqadataproviderstage', 'pt', 'CIENTIFICA', 'Científica'),
	('netqadataproviderstage', 'pt', 'ARTISTICA', 'Artística'), ('netqadataproviderstage', 'pt', 'OUTRAS', 'Outras'),
	('netqadataproviderstage', 'pt', 'sim', 'Sim'), ('netqadataproviderstage', 'pt', 'nao', 'Não'),
	('netqadataproviderstage', 'pt', 'nacional', 'Nacional'), ('netqadataproviderstage', 'pt', 'estrangeira', 'Estrangeira'),
	('netqadataproviderstage', 'pt', 'reconhecida', 'Reconhecida'), ('netqadataproviderstage', 'pt', 'internacional', 'Internacional'),
	('netqadataproviderstage', 'pt', 'premio', 'Prémio'), ('netqadataproviderstage', 'pt', 'mencao', 'Menção'),
	('netqadataproviderstage', 'pt', 'louvor', 'Louvor'), ('netqadataproviderstage', 'pt', 'atual', 'Atual'),
	('netqadataproviderstage', 'pt', 'seeAnswers', 'Ver respostas'), ('netqadataproviderstage', 'pt', 'seeReports', 'Ver relatórios'),
	('netqadataproviderstage', 'en', 'formador', 'Trainer'), ('netqadataproviderstage', 'en', 'formando', 'Trainee'),
	('netqadataproviderstage', 'en', 'TECNICA', 'Technical'), ('netqadataproviderstage', 'en', 'CIENTIFICA', 'Scientific'),
	('netqadataproviderstage', 'en', 'ARTISTICA', 'Artistic'), ('netqadataproviderstage', 'en', 'OUTRAS', 'Other'),
	('netqadataproviderstage', 'en', 'sim', 'Yes'), ('netqadataproviderstage', 'en', 'nao', 'No'),
	('netqadataproviderstage', 'en', 'nacional', 'National'), ('netqadataproviderstage', 'en', 'estrangeira', 'Foreign'),
	('netqadataproviderstage', 'en', 'reconhecida', 'Recognised'), ('netqadataproviderstage', 'en', 'internacional', 'International'),
	('netqadataproviderstage', 'en', 'premio', 'Prize'), ('netqadataproviderstage', 'en', 'mencao', 'Mention'),
	('netqadataproviderstage', 'en', 'louvor', 'Praise'), ('netqadataproviderstage', 'en', 'atual', 'Current'),
	('netqadataproviderstage', 'en', 'seeAnswers', 'See answers'), ('netqadataproviderstage', 'en', 'seeReports', 'See reports')
	ON CONFLICT DO NOTHING;
