-- The SEF certification service's stand-in (host.SEFCertificacao): the residents it certifies,
-- by full name and nationality (ISO code).
CREATE TABLE IF NOT EXISTS sef_residente (
	nome_completo VARCHAR(200) NOT NULL,
	nacionalidade VARCHAR(3) NOT NULL,
	PRIMARY KEY (nome_completo, nacionalidade)
);
