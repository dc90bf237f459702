// Stand-in for the game's server: the game's cloud functions (parse-server Cloud Code).
// Everything is computed from the parameters and the stored objects; writes use the master key.
const MASTER = { useMasterKey: true };

function fail(message) {
  throw new Parse.Error(141, message);
}

function pointer(className, id) {
  const object = new Parse.Object(className);
  object.id = id;
  return object;
}

function randomInt(n) {
  return Math.floor(Math.random() * n);
}

// 16 random letters of the alphabet, row by row (4 x 4).
async function newBoard(alphabet) {
  await alphabet.fetch(MASTER);
  const letters = alphabet.get('letters');
  const tiles = [];
  for (let i = 0; i < 16; i++) tiles.push(letters[randomInt(letters.length)]);
  const board = new Parse.Object('Board', { letters: tiles, alphabet });
  return board.save(null, MASTER);
}

// 16 tile modifiers: mostly 1, some 2 (double) and a few 3 (triple).
function newModifiers() {
  const modifiers = [];
  for (let i = 0; i < 16; i++) {
    const r = Math.random();
    modifiers.push(r < 0.08 ? 3 : r < 0.2 ? 2 : 1);
  }
  return modifiers;
}

async function newRound(game, index) {
  const board = await newBoard(game.get('alphabet'));
  const round = new Parse.Object('Round', { game, index, board, modifiers: newModifiers() });
  return round.save(null, MASTER);
}

// Only the two players can read a game: the app's game list asks for every game it can see.
function newGame(player1, player2, alphabet, status) {
  const game = new Parse.Object('Game', { player1, player2, alphabet, status, roundCount: 1, hidden: false });
  const acl = new Parse.ACL();
  acl.setReadAccess(player1.id, true);
  acl.setReadAccess(player2.id, true);
  game.setACL(acl);
  return game.save(null, MASTER);
}

async function getGame(gameId) {
  return new Parse.Query('Game').get(gameId, MASTER);
}

Parse.Cloud.define('inviteOpponent', async (request) => {
  const me = request.user;
  const { alphabetId, opponentId } = request.params;
  if (opponentId === me.id) fail('error_gameagainstself');
  const opponent = pointer('_User', opponentId);
  const mine = new Parse.Query('Game').equalTo('player1', me).equalTo('player2', opponent);
  const theirs = new Parse.Query('Game').equalTo('player1', opponent).equalTo('player2', me);
  const open = await Parse.Query.or(mine, theirs)
    .equalTo('status', 0)
    .notEqualTo('hidden', true)
    .first(MASTER);
  if (open) fail('error_alreadypendinginvite');
  await newGame(me, opponent, pointer('Alphabet', alphabetId), 0);
  return true;
});

Parse.Cloud.define('inviteAccept', async (request) => {
  const game = await getGame(request.params.gameId);
  game.set('status', 1);
  game.set('roundCount', 1);
  await game.save(null, MASTER);
  await newRound(game, 1);
  return true;
});

Parse.Cloud.define('inviteDecline', async (request) => {
  const game = await getGame(request.params.gameId);
  game.set('hidden', true);
  await game.save(null, MASTER);
  return true;
});

Parse.Cloud.define('resignGame', async (request) => {
  const game = await getGame(request.params.gameId);
  game.set('status', 6);
  await game.save(null, MASTER);
  return true;
});

Parse.Cloud.define('saveRound', async (request) => {
  const me = request.user;
  const { roundId, foundWords } = request.params;
  const round = await new Parse.Query('Round').include('game').include('board').include('board.alphabet')
    .get(roundId, MASTER);
  const game = round.get('game');
  const n = game.get('player1').id === me.id ? 1 : game.get('player2').id === me.id ? 2 : 0;
  if (n === 0) fail('error_notinthisgame');
  if (round.get('p' + n + 'data') != null) fail('error_roundalreadysaved');

  // Each word is a string of tile indices, "i,j,k".
  const words = (foundWords || []).map((word) => String(word).split(',').map(Number));
  const board = round.get('board');
  const alphabet = board.get('alphabet');
  const boardLetters = board.get('letters');
  const letters = alphabet.get('letters');
  const values = alphabet.get('values');
  const modifiers = round.get('modifiers');
  let score = 0;
  for (const word of words) {
    for (const tile of word) {
      score += values[letters.indexOf(boardLetters[tile])] * modifiers[tile];
    }
  }

  const index = round.get('index');
  round.set('p' + n + 'data', words);
  await round.save(null, MASTER);
  game.set('r' + index + 'p' + n, score);
  if (round.get('p1data') != null && round.get('p2data') != null) {
    if (index < 3) {
      game.set('roundCount', index + 1);
      await newRound(game, index + 1);
    } else {
      game.set('status', 5);
    }
  }
  await game.save(null, MASTER);

  return new Parse.Query('Round').include('board').include('board.alphabet').get(roundId, MASTER);
});

Parse.Cloud.define('findRandomGame', async (request) => {
  const me = request.user;
  const alphabet = pointer('Alphabet', request.params.alphabetId);
  const queued = await new Parse.Query('RandomQueue').equalTo('alphabet', alphabet).equalTo('user', me).first(MASTER);
  const waiting = await new Parse.Query('RandomQueue')
    .equalTo('alphabet', alphabet)
    .notEqualTo('user', me)
    .ascending('createdAt')
    .first(MASTER);
  if (waiting) {
    await waiting.destroy(MASTER);
    if (queued) await queued.destroy(MASTER);
    const game = await newGame(waiting.get('user'), me, alphabet, 1);
    await newRound(game, 1);
    return 1;
  }
  if (!queued) {
    await new Parse.Object('RandomQueue', { user: me, alphabet }).save(null, MASTER);
  }
  return 0;
});

Parse.Cloud.define('latestOpponents', async (request) => {
  const me = request.user;
  const asPlayer1 = new Parse.Query('Game').equalTo('player1', me);
  const asPlayer2 = new Parse.Query('Game').equalTo('player2', me);
  // Read with the caller's session, so other users' protected fields (email) stay hidden.
  const games = await Parse.Query.or(asPlayer1, asPlayer2)
    .include('player1')
    .include('player2')
    .descending('createdAt')
    .find({ sessionToken: me.getSessionToken() });
  const opponents = [];
  const seen = new Set();
  for (const game of games) {
    const opponent = game.get('player1').id === me.id ? game.get('player2') : game.get('player1');
    if (opponent && !seen.has(opponent.id)) {
      seen.add(opponent.id);
      opponents.push(opponent);
    }
  }
  return opponents;
});
