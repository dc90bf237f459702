// Stand-in for the game's server: parse-server 9.10.0 on PostgreSQL with the game's cloud functions.
// Listens on 127.0.0.1:1337, mounted at /parse, then seeds the one Alphabet (objectId SwedishAbc)
// and prints a ready line.
// Log to the console only, no ./logs folder (with-server keeps the output in target/server.log).
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const path = require('path');
const express = require('express');
const { ParseServer } = require('parse-server');

const PORT = 1337;

const server = new ParseServer({
  databaseURI: 'postgres://jadbuzz:jadbuzz@127.0.0.1:5432/jadbuzz',
  appId: 'jadbuzz',
  masterKey: 'jadbuzzMaster',
  serverURL: 'http://127.0.0.1:1337/parse',
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  auth: { facebook: { module: path.join(__dirname, 'facebook-auth.js') } },
  enforcePrivateUsers: false,
  allowClientClassCreation: true,
  allowCustomObjectId: true,
});

// Letter scores of the stand-in (Scrabble-like: common letters low, rare letters high).
const LETTERS = ['A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
  'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'Å', 'Ä', 'Ö'];
const VALUES = [1, 4, 8, 1, 1, 4, 2, 3, 1, 8, 3, 1, 3, 1, 2, 3, 10, 1,
  1, 1, 3, 4, 10, 10, 8, 10, 4, 4, 4];

const HEADERS = {
  'X-Parse-Application-Id': 'jadbuzz',
  'X-Parse-Master-Key': 'jadbuzzMaster',
  'Content-Type': 'application/json',
};

// Creates the Alphabet SwedishAbc when it is missing (through the REST API: custom objectId needs a POST).
async function seed() {
  const url = 'http://127.0.0.1:' + PORT + '/parse/classes/Alphabet';
  const where = encodeURIComponent(JSON.stringify({ objectId: 'SwedishAbc' }));
  const found = await (await fetch(url + '?where=' + where, { headers: HEADERS })).json();
  if (found.results && found.results.length > 0) return;
  const created = await fetch(url, {
    method: 'POST',
    headers: HEADERS,
    body: JSON.stringify({ objectId: 'SwedishAbc', letters: LETTERS, values: VALUES }),
  });
  if (!created.ok) throw new Error('seeding the Alphabet failed: ' + (await created.text()));
}

async function main() {
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  await new Promise((resolve, reject) => app.listen(PORT, '127.0.0.1', (err) => (err ? reject(err) : resolve())));
  await seed();
  console.log('jadbuzz server stand-in ready on http://127.0.0.1:' + PORT + '/parse');
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
