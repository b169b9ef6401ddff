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
