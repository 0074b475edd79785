-- Schema read by the browse DAOs; safe to run again. Load with: mariadb -u root < siseval.sql
CREATE DATABASE IF NOT EXISTS siseval;
-- 127.0.0.1 too: a server with skip_name_resolve sees TCP clients on loopback by that address.
CREATE USER IF NOT EXISTS 'siseval'@'localhost' IDENTIFIED BY 'siseval';
CREATE USER IF NOT EXISTS 'siseval'@'127.0.0.1' IDENTIFIED BY 'siseval';
GRANT ALL PRIVILEGES ON siseval.* TO 'siseval'@'localhost';
GRANT ALL PRIVILEGES ON siseval.* TO 'siseval'@'127.0.0.1';

USE siseval;

CREATE TABLE IF NOT EXISTS PECARGOS (
    Pl_CodCar INT,
    Pl_DesCar VARCHAR(100),
    Pl_IndEsc CHAR(1)
);

CREATE TABLE IF NOT EXISTS DGESCALAFONES (
    Pl_CodEsc INT,
    Pl_DesEsc VARCHAR(100),
    DgEstCod INT
);

CREATE TABLE IF NOT EXISTS DGESTAMENTOS (
    DgEstCod INT,
    DgEstDsc VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS PLUNILAB (
    Pl_UndCod INT,
    Pl_UndDes VARCHAR(100),
    Pl_UndEst INT
);

CREATE TABLE IF NOT EXISTS USUARIOS (
    UsuCod INT,
    UsuNom VARCHAR(100)
);
