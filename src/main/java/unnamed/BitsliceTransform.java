/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR steps over the integer fields
 * of a shared CipherState, changing them in place. Every operator works bit by bit, so each bit
 * position of the fields goes through the same boolean circuit on its own, with no carries or
 * shifts between positions. Many fields act as scratch registers that are overwritten and reused
 * several times. Others are only folded with ^= (and a few with |= or &=), so they keep their
 * incoming bits mixed with new terms. The steps must run in exactly this order: later lines read
 * values written earlier, and a scratch field is reused only after its previous value has been
 * consumed.
 */
package unnamed;

final class BitsliceTransform implements BlockTransform
{
  /**
   * Same object the constructor received; transform reads and writes its fields directly, so every
   * change is visible through any other reference to that object.
   */
  final CipherState state;

  /**
   * Stores the reference as given, with no copy or check; a null state is accepted here and only
   * fails, with a NullPointerException, when transform first reads a field.
   */
  BitsliceTransform(CipherState state)
  {
    this.state = state;
  }

  // Bitsliced round over the shared state lanes; the byte arrays are not used here.
  @Override
  public void transform(byte[] input, byte[] output)
  {
    // Clears in ap every bit that is set in I, starting from ap's incoming value; for ap = 1100
    // and I = 1010 the result is 0100.
    state.ap &= ~state.I;
    state.ap ^= state.bJ; // xor
    state.ap |= state.bb; // or,
    state.ap ^= state.ar; // xor
    state.am ^= state.ap; // xor
    // T is never reassigned in this method; besides this XOR it gets only one more XOR near the
    // end, so its incoming bits survive mixed with both terms.
    state.T ^= state.am; // xor
    // Like ap above, bk is built up from its own incoming value; it is then folded into aS, masked
    // by k, and passed on into R, which only ever accumulates.
    state.bk |= state.c; // or,
    state.bk ^= state.aQ; // xor
    state.bk |= state.I; // or,
    state.bk ^= state.bW; // xor
    state.aS ^= state.bk; // xor
    state.aS &= state.k;
    state.aS ^= state.bL; // xor
    state.R ^= state.aS; // xor
    state.aA ^= state.bm; // xor
    state.E ^= state.aA; // xor
    // aA is overwritten only after its old value, XORed with bm, has been folded into E on the
    // line above; from here on, every read of E sees the updated value.
    state.aA = state.E & state.a; // and
    state.bm = state.ak & ~state.aA; // and ~
    state.aS = state.ak & state.aA; // and
    // aS and bL start from the same product ak & aA; bL is then cut down to the bits where ac is
    // set and that product is clear.
    state.bL = state.ak & state.aA; // and
    state.bL = state.ac & ~state.bL; // and ~
    state.bk = state.ac & state.aA; // and
    state.bW = state.a & ~state.aA; // and ~
    // aQ, am, ap and bW are all seeded with ak & ~bW, using bW = a & ~aA; bW itself is replaced
    // only at the last of these lines, so every copy sees the same input.
    state.aQ = state.ak & ~state.bW; // and ~
    state.am = state.ak & ~state.bW; // and ~
    state.am ^= state.E; // xor
    state.ap = state.ak & ~state.bW; // and ~
    state.ap ^= state.aA; // xor
    state.ap |= state.ac; // or,
    state.bW = state.ak & ~state.bW; // and ~
    // ar starts a separate chain over E, ce, ch and M; ch is read here and in the bJ and aS chains
    // with its incoming value, and is overwritten only once the P and af terms are built.
    state.ar = state.E | state.ce; // or,
    state.ar ^= state.ch; // xor
    state.ar ^= state.M; // xor
    state.bJ = state.be & ~state.E; // and ~
    state.bJ &= state.M;
    state.bJ ^= state.ch; // xor
    // Clears bJ where g is set and then mixes in ar; bJ is held until aS is assembled from the ch,
    // g and o terms further down.
    state.bJ = state.bJ & ~state.g; // and ~
    state.bJ ^= state.ar; // xor
    // ar is reused as soon as its first value has been consumed into bJ; the new value is confined
    // to bits set in M.
    state.ar = state.ce & ~state.E; // and ~
    state.ar ^= state.ah; // xor
    state.ar &= state.M;
    // aT holds E | a while aJ, bh, cg and bm read it; only after those reads is it replaced by bm
    // ^ ac.
    state.aT = state.E | state.a; // or,
    state.aJ = state.ak & ~state.aT; // and ~
    state.aJ ^= state.aT; // xor
    // (ak & ~aT) ^ aT equals aT | ak, so aJ is ac & ~(ak | E | a); with ak = E = a = 0 and ac = 1
    // aJ is 1, and ak = 1 forces it to 0.
    state.aJ = state.ac & ~state.aJ; // and ~
    state.bh = state.ak & state.aT; // and
    state.bh ^= state.E; // xor
    // bk takes bh before bh is masked with ac two lines down; swapping these steps would feed bk
    // the masked value.
    state.bk ^= state.bh; // xor
    state.bk |= state.M; // or,
    state.bh &= state.ac;
    state.cg = state.aT | state.ac; // or,
    state.bm ^= state.aT; // xor
    state.aT = state.bm ^ state.ac; // xor
    // s holds E & ~a while bW, bA, aS and bm read it; it is replaced by ak & s only after those
    // reads.
    state.s = state.E & ~state.a; // and ~
    state.bW ^= state.s; // xor
    state.bW = state.bW & ~state.ac; // and ~
    state.bW ^= state.bX; // xor
    state.bA = state.s ^ state.ak; // xor
    state.bh ^= state.bA; // xor
    state.bA = state.s & ~state.ac; // and ~
    state.bA ^= state.bm; // xor
    state.bA |= state.M; // or,
    state.aS ^= state.s; // xor
    state.bm = state.ak & state.s; // and
    state.bm ^= state.aA; // xor
    state.bm = state.ac & ~state.bm; // and ~
    state.bm ^= state.aS; // xor
    state.bm = state.bm & ~state.M; // and ~
    state.bm ^= state.aT; // xor
    // s becomes (ak & E & ~a) ^ (E ^ a); with E = 1 and a = 0 this is 1 ^ 1 = 0 when ak = 1, and 0
    // ^ 1 = 1 when ak = 0.
    state.s = state.ak & state.s; // and
    state.aT = state.E ^ state.a; // xor
    state.s ^= state.aT; // xor
    state.ap ^= state.s; // xor
    state.ap = state.ap & ~state.M; // and ~
    state.aS = state.ak & state.aT; // and
    state.aS ^= state.aA; // xor
    state.aV = state.ak & ~state.aT; // and ~
    state.aV ^= state.aA; // xor
    // (ai & ~E) ^ ai leaves ai & E, since the XOR cancels exactly the bits where E is clear; that
    // value is then masked by M.
    state.aA = state.ai & ~state.E; // and ~
    state.aA ^= state.ai; // xor
    state.aA &= state.M;
    // The XOR with E on both sides of & ~g makes a per-bit selector: where g is set the result is
    // E, and where g is clear it stays ai & E & M; o then keeps only the bits where this is clear.
    state.aA ^= state.E; // xor
    state.aA = state.aA & ~state.g; // and ~
    state.aA ^= state.E; // xor
    state.aA = state.o & ~state.aA; // and ~
    state.bR = state.a & ~state.E; // and ~
    state.bO = state.ak & state.bR; // and
    state.ao = state.ac & ~state.bO; // and ~
    state.ao ^= state.am; // xor
    state.ao |= state.M; // or,
    state.ao ^= state.bh; // xor
    // ac & ~bO and ac & bO split ac by the same product ak & bR, one part going into ao and the
    // other back into bO.
    state.bO = state.ac & state.bO; // and
    state.bO ^= state.aV; // xor
    // (ak & bR) ^ bR equals bR & ~ak, so after the ac mask aV is ac & a & ~E & ~ak before s is
    // mixed in.
    state.aV = state.ak & state.bR; // and
    state.aV ^= state.aT; // xor
    state.bL ^= state.aV; // xor
    state.bL |= state.M; // or,
    state.aV = state.ak & state.bR; // and
    state.aV ^= state.bR; // xor
    state.aV = state.ac & state.aV; // and
    state.aV ^= state.s; // xor
    state.bA ^= state.aV; // xor
    // bA is gated by U and then folded into br; the new br drives cf, ay and a fresh bA, so br
    // must be final before these three steps.
    state.bA = state.U & state.bA; // and
    state.bA ^= state.ao; // xor
    state.br ^= state.bA; // xor
    state.cf |= state.br; // or,
    state.ay = state.ay & ~state.br; // and ~
    state.bA = state.br | state.cb; // or,
    state.ao = state.ac & state.bR; // and
    state.ao ^= state.bX; // xor
    state.ao = state.ao & ~state.M; // and ~
    state.ao ^= state.bO; // xor
    state.ao = state.U & ~state.ao; // and ~
    state.ao ^= state.bm; // xor
    // j receives the U-gated ao chain; all later steps over bE, bl and aL read this updated j.
    state.j ^= state.ao; // xor
    state.ao = state.j & state.bE; // and
    state.bm = state.ao & ~state.bl; // and ~
    state.bO = state.ao & ~state.bl; // and ~
    state.bH ^= state.ao; // xor
    state.ao = state.j & ~state.bE; // and ~
    // With ao = j & ~bE, (ao & ~bl) ^ ao reduces to ao & bl, so bX is j & ~bE & bl.
    state.bX = state.ao & ~state.bl; // and ~
    state.bX ^= state.ao; // xor
    state.aV = state.ao ^ state.bl; // xor
    state.s = state.aL & ~state.aV; // and ~
    state.aT = state.aL & state.aV; // and
    state.aT ^= state.bH; // xor
    state.ao &= state.aL;
    state.ao ^= state.bX; // xor
    state.bX = state.bE ^ state.j; // xor
    state.bH = state.bX & ~state.aL; // and ~
    state.bV ^= state.bX; // xor
    state.bh = state.aL & state.bV; // and
    state.am = state.aL & ~state.bV; // and ~
    state.am ^= state.j; // xor
    // aw & ~j reduces to bE & ~j, so bu keeps only the bits of bE where j is clear.
    state.aw = state.bE | state.j; // or,
    state.bu = state.aw & ~state.j; // and ~
    state.bN = state.aL | state.bu; // or,
    state.bN ^= state.aV; // xor
    // bu is read from ci before ci itself is masked with aL; the unmasked ci feeds bu and the
    // masked ci goes on to absorb bm.
    state.ci ^= state.bu; // xor
    state.bu = state.ci & state.aL; // and
    state.bu ^= state.j; // xor
    state.ci &= state.aL;
    state.bm ^= state.aw; // xor
    state.ci ^= state.bm; // xor
    state.aI ^= state.aw; // xor
    state.aI = state.aI & ~state.aL; // and ~
    state.bm = state.j & ~state.bl; // and ~
    state.bm ^= state.bE; // xor
    state.bm = state.bm & ~state.aL; // and ~
    state.bm ^= state.bV; // xor
    // bV's value from the XOR with bX has already been read by bh, am and bm, so bV is free to be
    // reused here as bE & ~j.
    state.bV = state.bE & ~state.j; // and ~
    state.bO ^= state.bV; // xor
    state.s ^= state.bO; // xor
    state.bO = state.bV & ~state.bl; // and ~
    state.bO ^= state.aw; // xor
    state.bh ^= state.bO; // xor
    state.bH ^= state.bO; // xor
    state.bV &= ~state.bl;
    state.bV ^= state.j; // xor
    state.cc ^= state.bV; // xor
    state.bV = state.j ^ state.bl; // xor
    state.bV |= state.aL; // or,
    state.bV ^= state.bX; // xor
    // aQ still holds ak & ~(a & ~aA) from the start of the round; the bR term, the ac mask and aS
    // reshape it before ap absorbs it.
    state.aQ ^= state.bR; // xor
    state.aQ &= state.ac;
    state.aQ ^= state.aS; // xor
    state.ap ^= state.aQ; // xor
    // bw is read here with its incoming value and replaced right after, so this aQ chain is the
    // only consumer of the value bw had on entry.
    state.aQ = state.bw ^ state.E; // xor
    state.aQ = state.aQ & ~state.M; // and ~
    state.aQ ^= state.bw; // xor
    state.aQ |= state.g; // or,
    state.bw = state.ai & ~state.E; // and ~
    state.an ^= state.bw; // xor
    state.an |= state.g; // or,
    state.aS = state.bw & state.M; // and
    state.aS ^= state.ch; // xor
    state.aS |= state.g; // or,
    state.aS ^= state.bw; // xor
    state.aS = state.o & state.aS; // and
    state.aS ^= state.bJ; // xor
    // aS closes with H's incoming value; H is not overwritten until much later, and this aS is the
    // pivot for the whole P, af and d block that follows.
    state.aS ^= state.H; // xor
    state.ci = state.ci & ~state.aS; // and ~
    state.ci ^= state.bH; // xor
    // bH = aS & ~P feeds bJ, then becomes bH ^ af, which n absorbs; bH is then reused as P | aS.
    state.bH = state.aS & ~state.P; // and ~
    state.bJ = state.af & state.bH; // and
    state.bH ^= state.af; // xor
    state.n ^= state.bH; // xor
    state.cc |= state.aS; // or,
    state.bH = state.P | state.aS; // or,
    state.bw = state.af & ~state.bH; // and ~
    state.bw ^= state.aS; // xor
    state.bw = state.bw & state.d;
    state.ch = state.af & state.bH; // and
    state.bR = state.af & ~state.bH; // and ~
    // by's incoming value is consumed by bX one step before by is reassigned to bH & ~aS.
    state.bX = state.d & ~state.bR; // and ~
    state.bX ^= state.by; // xor
    state.by = state.bH & ~state.aS; // and ~
    state.bO = state.bH ^ state.af; // xor
    state.aw = state.d | state.bO; // or,
    // bB's accumulated value is read only once, by bw, before bB is reused as aS & P.
    state.bB ^= state.bH; // xor
    state.bw ^= state.bB; // xor
    state.bB = state.aS & state.P; // and
    state.aV = state.d | state.bB; // or,
    state.aW = state.bB ^ state.af; // xor
    state.aW ^= state.d; // xor
    // aS & ~(aS & P) is aS & ~P, so bI marks bits of aS where P is clear; au and bU both take it
    // before bI is reused.
    state.bI = state.aS & ~state.bB; // and ~
    state.bJ ^= state.bI; // xor
    state.au ^= state.bI; // xor
    state.au = state.d | state.au; // or,
    state.au ^= state.af; // xor
    state.bU ^= state.bI; // xor
    state.bI = state.d & ~state.bU; // and ~
    // bc = P ^ aS, and ch, bZ, bU and bc all read it before bc is itself narrowed by af and
    // widened by d.
    state.bc = state.P ^ state.aS; // xor
    state.ch ^= state.bc; // xor
    state.ch = state.d | state.ch; // or,
    state.bZ = state.af & state.bc; // and
    state.bZ ^= state.bB; // xor
    state.bZ = state.bZ & ~state.d; // and ~
    state.bZ ^= state.bU; // xor
    state.bU = state.af & state.bc; // and
    state.bU ^= state.by; // xor
    state.bU = state.d & ~state.bU; // and ~
    state.bc = state.af & ~state.bc; // and ~
    state.bc ^= state.bH; // xor
    state.bc = state.d | state.bc; // or,
    state.bc ^= state.bR; // xor
    // aB takes aS into its running value, and the result feeds both ch and bx.
    state.aB ^= state.aS; // xor
    state.ch = state.aB ^ state.ch; // xor
    state.bx = state.aB ^ state.bx; // xor
    // Now that aS is fixed, bu, ao, s, am and bh each take their aS-dependent term, either by OR
    // with aS or by clearing bits where aS is set.
    state.bu = state.aS | state.bu; // or,
    state.bu ^= state.ao; // xor
    state.ao = state.d & ~state.aS; // and ~
    state.ao ^= state.bJ; // xor
    state.s = state.s & ~state.aS; // and ~
    state.s ^= state.aT; // xor
    state.am = state.am & ~state.aS; // and ~
    state.am ^= state.bV; // xor
    // (af & ~aS) ^ aS equals af | aS; bU is XORed with this value before bV is widened by d.
    state.bV = state.af & ~state.aS; // and ~
    state.bV ^= state.aS; // xor
    state.bU = state.bV ^ state.bU; // xor
    state.bV = state.d | state.bV; // or,
    state.bh = state.bh & ~state.aS; // and ~
    state.bh ^= state.bm; // xor
    state.aI = state.aS | state.aI; // or,
    state.aI ^= state.bN; // xor
    // bN is built from ah's incoming value before ah is reassigned from bN; at takes the unmasked
    // bN, ah the M-masked one.
    state.bN = state.ax & ~state.E; // and ~
    state.bN ^= state.ah; // xor
    state.ah = state.bN & state.M; // and
    state.at ^= state.bN; // xor
    state.bN = state.be & ~state.E; // and ~
    state.bN ^= state.ce; // xor
    state.ah ^= state.bN; // xor
    state.ah = state.g | state.ah; // or,
    state.ax = state.ax & ~state.E; // and ~
    state.ax ^= state.be; // xor
    state.ax = state.ax & state.M;
    // ce = E ^ ak fans out into cg, bL, aJ and bk in that order, each reading the value left by
    // the XOR just before it.
    state.ce = state.E ^ state.ak; // xor
    state.cg ^= state.ce; // xor
    state.bL ^= state.cg; // xor
    state.aJ ^= state.ce; // xor
    state.bk ^= state.aJ; // xor
    state.bk = state.U & ~state.bk; // and ~
    state.bk ^= state.ap; // xor
    state.l ^= state.bk; // xor
    // bk is reused as (E | ai) ^ aO with aO's incoming value; ar and ax both take this same bk.
    state.bk = state.E | state.ai; // or,
    state.bk ^= state.aO; // xor
    state.ar ^= state.bk; // xor
    state.ax ^= state.bk; // xor
    state.ah = state.ax ^ state.ah; // xor
    state.ax = state.E | state.ai; // or,
    state.ax ^= state.w; // xor
    state.ax = state.ax & ~state.M; // and ~
    state.ax = state.g | state.ax; // or,
    state.ax ^= state.ar; // xor
    state.ax = state.o & ~state.ax; // and ~
    state.ar = state.E | state.be; // or,
    state.ar = state.M & state.ar;
    state.ar ^= state.bN; // xor
    state.aQ = state.ar ^ state.aQ; // xor
    state.aA ^= state.aQ; // xor
    // D absorbs the o-gated aA chain; from the next line on, T and D are read together.
    state.D ^= state.aA; // xor
    // aA, bg, aQ, bN, bP and aR spread T and D over a full two-input table: aA = T ^ D, bg = T &
    // D, while aR and bN are T & ~D and aQ and bP are D & ~T.
    state.aA = state.T ^ state.D; // xor
    state.aR |= state.D; // or,
    state.aR = state.av ^ state.aR; // xor
    // av and aR split one value by br: av keeps the bits where br is clear, and aR keeps the bits
    // of br where the value is clear.
    state.av = state.aR & ~state.br; // and ~
    state.aR = state.br & ~state.aR; // and ~
    state.bj = state.bj & ~state.D; // and ~
    state.bj ^= state.bg; // xor
    state.av ^= state.bj; // xor
    state.I ^= state.av; // xor
    state.aR ^= state.bj; // xor
    state.bT ^= state.aR; // xor
    state.bP = state.bP & ~state.D; // and ~
    state.bP ^= state.aH; // xor
    state.aH = state.bP & ~state.br; // and ~
    state.bP = state.br & ~state.bP; // and ~
    state.aR = state.T & ~state.D; // and ~
    state.bj = state.aR & ~state.L; // and ~
    state.av = state.aR & ~state.L; // and ~
    state.bg = state.T & state.D; // and
    // D & ~(T & D) is D & ~T, so aQ marks bits set in D alone.
    state.aQ = state.D & ~state.bg; // and ~
    state.ar = state.L | state.aQ; // or,
    state.bN = state.D | state.T; // or,
    state.bN = state.bN & ~state.D; // and ~
    state.bd |= state.D; // or,
    state.bd ^= state.bq; // xor
    state.aH ^= state.bd; // xor
    // ak takes aH, which uses aH's incoming value through bP; ak was read heavily above and
    // changes only now, so earlier steps saw the old ak.
    state.ak ^= state.aH; // xor
    state.bP ^= state.bd; // xor
    state.aa ^= state.bP; // xor
    state.bP = state.D & ~state.T; // and ~
    state.bs ^= state.E; // xor
    state.aq ^= state.bs; // xor
    state.aq = state.aq & ~state.M; // and ~
    state.aq ^= state.bW; // xor
    state.aq = state.U & state.aq; // and
    state.aq ^= state.bL; // xor
    // aj absorbs the U-gated aq chain; the long block that follows mixes the new aj with p, x, F,
    // h and N.
    state.aj ^= state.aq; // xor
    state.aq = state.F | state.aj; // or,
    state.bL = state.p & ~state.aj; // and ~
    state.bW = state.p & ~state.aj; // and ~
    state.bs = state.p & state.aj; // and
    state.bs = state.F & ~state.bs; // and ~
    state.bD ^= state.aj; // xor
    state.bd = state.aj & ~state.x; // and ~
    state.aH = state.p & state.bd; // and
    // aj & ~(aj & ~x) equals aj & x, the same value ap gets four lines down.
    state.bq = state.aj & ~state.bd; // and ~
    state.bk = state.F & ~state.bq; // and ~
    state.aO = state.p & ~state.bd; // and ~
    state.aO ^= state.bd; // xor
    state.ap = state.aj & state.x; // and
    state.aJ = state.ap ^ state.p; // xor
    state.aq = state.aJ ^ state.aq; // xor
    state.aJ = state.aJ & state.F; // and
    state.ce = state.p & state.aj; // and
    state.cg = state.p & ~state.aj; // and ~
    state.cg = state.cg & state.F; // and
    state.cg = state.bK ^ state.cg; // xor
    state.cg = state.h & ~state.cg; // and ~
    state.bK = state.p & ~state.aj; // and ~
    state.bK = state.bd ^ state.bK; // xor
    state.bd = state.p & state.aj; // and
    state.bd = state.ap ^ state.bd; // xor
    state.bm = state.bd & state.F; // and
    state.aT = state.bd & ~state.F; // and ~
    state.aT = state.bd ^ state.aT; // xor
    state.aT = state.h & state.aT; // and
    state.aT = state.N | state.aT; // or,
    state.bd = state.p & state.aj; // and
    state.bJ = state.p & ~state.aj; // and ~
    state.bJ = state.ap ^ state.bJ; // xor
    state.bJ = state.bJ & state.F; // and
    state.bJ = state.bD ^ state.bJ; // xor
    state.bJ = state.h & state.bJ; // and
    state.bD = state.x ^ state.aj; // xor
    state.bd = state.bD ^ state.bd; // xor
    state.bd = state.bd & ~state.F; // and ~
    state.bd = state.bK ^ state.bd; // xor
    state.ap = state.p & ~state.bD; // and ~
    state.ap = state.ap & state.F; // and
    state.bL = state.bD ^ state.bL; // xor
    state.bm = state.bL ^ state.bm; // xor
    state.bm = state.h & state.bm; // and
    state.bm ^= state.aq; // xor
    state.aJ = state.bD ^ state.aJ; // xor
    state.bG ^= state.aJ; // xor
    state.aJ = state.aj & ~state.bg; // and ~
    state.bD = state.x & ~state.aj; // and ~
    state.aq = state.F & ~state.bD; // and ~
    state.aq = state.bK ^ state.aq; // xor
    state.aq = state.h & state.aq; // and
    // bW still holds p & ~aj, so (x & ~aj) ^ (p & ~aj) gives (x ^ p) & ~aj.
    state.bW = state.bD ^ state.bW; // xor
    state.bK = state.F & ~state.bW; // and ~
    state.bK = state.bq ^ state.bK; // xor
    state.aq ^= state.bK; // xor
    state.aq = state.aq & ~state.N; // and ~
    state.aq ^= state.bm; // xor
    // Y takes the N-masked aq; Y is not read again until A and e are ready further down.
    state.Y ^= state.aq; // xor
    state.bW = state.F & ~state.bW; // and ~
    state.bW = state.aO ^ state.bW; // xor
    state.cg ^= state.bW; // xor
    // bW = (x & ~aj) | aj reduces to x | aj, and ce absorbs it together with its earlier p & aj.
    state.bW = state.bD | state.aj; // or,
    state.ce = state.bW ^ state.ce; // xor
    state.bs ^= state.ce; // xor
    state.bs = state.h & state.bs; // and
    state.bs = state.bk ^ state.bs; // xor
    state.bs = state.bs | state.N; // or,
    state.bs = state.bG ^ state.bs; // xor
    state.bs ^= state.C; // xor
    state.aH = state.bW ^ state.aH; // xor
    state.ap = state.aH ^ state.ap; // xor
    state.bJ = state.ap ^ state.bJ; // xor
    state.bJ = state.bJ & ~state.N; // and ~
    state.bJ = state.cg ^ state.bJ; // xor
    state.ac ^= state.bJ; // xor
    state.bJ = state.p & state.bD; // and
    // p & bD XORed with bD gives bD & ~p, which is x & ~aj & ~p before h masks it.
    state.bJ = state.bD ^ state.bJ; // xor
    state.bJ = state.h & ~state.bJ; // and ~
    state.bJ = state.bd ^ state.bJ; // xor
    state.aT = state.bJ ^ state.aT; // xor
    state.G ^= state.aT; // xor
    state.be = state.be & ~state.E; // and ~
    state.be = state.ai ^ state.be; // xor
    state.be = state.be & state.M;
    state.be = state.g | state.be; // or,
    state.be = state.at ^ state.be; // xor
    state.ax ^= state.be; // xor
    // ad takes ax; W and aN then drop or keep bits according to the new ad, and ad masks much of
    // the F, N and V block below.
    state.ad ^= state.ax; // xor
    state.W = state.W & ~state.ad; // and ~
    state.aN = state.ad & ~state.aN; // and ~
    state.ax = state.E | state.ai; // or,
    state.ax = state.M & ~state.ax; // and ~
    state.an ^= state.ax; // xor
    state.an = state.o & state.an; // and
    state.an = state.ah ^ state.an; // xor
    // Z absorbs the o-gated an chain; bM takes it right away, and the block below splits Z with f,
    // B and br.
    state.Z ^= state.an; // xor
    state.bM ^= state.Z; // xor
    state.an = state.f | state.Z; // or,
    state.ah = state.B | state.an; // or,
    state.ah = state.br | state.ah; // or,
    state.an = state.B | state.an; // or,
    state.ax = state.Z & ~state.f; // and ~
    state.be = state.ax & ~state.B; // and ~
    state.at = state.ax & ~state.br; // and ~
    state.aT = state.ax ^ state.B; // xor
    state.aT = state.aT ^ state.br; // xor
    // With ax = Z & ~f, Z & ~ax reduces to Z & f.
    state.bJ = state.Z & ~state.ax; // and ~
    state.bd = state.br | state.bJ; // or,
    state.bd = state.Z ^ state.bd; // xor
    state.bD = state.bJ ^ state.B; // xor
    state.bD = state.bD & ~state.br; // and ~
    state.bD = state.cb ^ state.bD; // xor
    state.an = state.bJ ^ state.an; // xor
    state.an = state.an & ~state.br; // and ~
    state.an = state.Z ^ state.an; // xor
    state.bJ = state.ax & ~state.B; // and ~
    state.cb = state.B | state.ax; // or,
    state.ay = state.cb ^ state.ay; // xor
    state.cb = state.Z & ~state.B; // and ~
    state.cg = state.Z & state.f; // and
    state.ap = state.f ^ state.Z; // xor
    state.aH = state.ap & ~state.B; // and ~
    state.aH = state.cg ^ state.aH; // xor
    state.cf ^= state.aH; // xor
    state.aH = state.ap & ~state.B; // and ~
    state.aH = state.ax ^ state.aH; // xor
    state.cb = state.ap ^ state.cb; // xor
    state.cb = state.br | state.cb; // or,
    state.ax = state.f & ~state.Z; // and ~
    state.cg = state.B | state.ax; // or,
    state.cg = state.ap ^ state.cg; // xor
    state.cb = state.cg ^ state.cb; // xor
    state.cg = state.B | state.ax; // or,
    state.cg = state.f ^ state.cg; // xor
    state.bW = state.br | state.cg; // or,
    state.at ^= state.cg; // xor
    // ax now holds f & ~Z, so ax | Z is f | Z; three bG values are then taken from cg & ~B.
    state.cg = state.ax | state.Z; // or,
    state.bG = state.cg & ~state.B; // and ~
    state.bA ^= state.bG; // xor
    state.ah ^= state.bG; // xor
    state.bG = state.cg & ~state.B; // and ~
    state.bG = state.Z ^ state.bG; // xor
    state.bW ^= state.bG; // xor
    state.bG = state.cg & ~state.B; // and ~
    state.bG = state.ap ^ state.bG; // xor
    state.bG = state.br | state.bG; // or,
    state.bJ ^= state.cg; // xor
    state.bG = state.bJ ^ state.bG; // xor
    state.bJ = state.ax & ~state.B; // and ~
    state.bJ = state.ap ^ state.bJ; // xor
    state.bJ = state.br | state.bJ; // or,
    state.bJ = state.bM ^ state.bJ; // xor
    state.be = state.ax ^ state.be; // xor
    state.be ^= state.br; // xor
    // This chain reads the incoming r, b, z, H, aZ, aC and al; each of them is reassigned further
    // down, after m has been updated, so they must be consumed here first.
    state.b = state.r & ~state.b; // and ~
    state.z = state.b & ~state.z; // and ~
    state.z = state.H & ~state.z; // and ~
    state.aC ^= state.z; // xor
    state.aC |= state.al; // or,
    state.aC = state.aZ ^ state.aC; // xor
    state.m ^= state.aC; // xor
    state.aC = state.m & ~state.aX; // and ~
    state.aC = state.aC & ~state.K; // and ~
    state.aZ = state.m & state.e; // and
    state.aZ = state.u ^ state.aZ; // xor
    state.z = state.e ^ state.m; // xor
    // (m & ~bi) ^ bi equals m | bi; with m = 0 and bi = 1 the result is 1, and with m = 1 it is 1
    // whatever bi holds.
    state.H = state.m & ~state.bi; // and ~
    state.H ^= state.bi; // xor
    state.H |= state.K; // or,
    state.b = state.m & state.e; // and
    state.b = state.as ^ state.b; // xor
    state.as = state.m & ~state.bQ; // and ~
    state.as = state.bi ^ state.as; // xor
    state.r = state.as | state.K; // or,
    state.r = state.z ^ state.r; // xor
    state.as |= state.K; // or,
    state.as = state.b ^ state.as; // xor
    state.as |= state.C; // or,
    state.b = state.m & ~state.u; // and ~
    state.b = state.aU ^ state.b; // xor
    state.H ^= state.b; // xor
    state.ba = state.m & state.ba; // and
    state.ba |= state.K; // or,
    state.b = state.m & ~state.e; // and ~
    state.b = state.bQ ^ state.b; // xor
    state.ba = state.b ^ state.ba; // xor
    state.as ^= state.ba; // xor
    state.bz = state.m & ~state.bz; // and ~
    state.bz = state.aX ^ state.bz; // xor
    state.aC = state.bz ^ state.aC; // xor
    state.bz = state.m & ~state.bQ; // and ~
    state.bz = state.bz & ~state.K; // and ~
    state.bz = state.aZ ^ state.bz; // xor
    state.bz = state.bz & ~state.C;
    state.bz = state.r ^ state.bz; // xor
    state.bQ = state.m & state.bQ; // and
    state.bQ = state.bi ^ state.bQ; // xor
    state.az ^= state.bQ; // xor
    state.az |= state.C; // or,
    state.az = state.H ^ state.az; // xor
    state.H = state.ag & ~state.az; // and ~
    state.H = state.as ^ state.H; // xor
    // al takes H ^ al, with H just rebuilt from ag, az and as; the F, N, ad and V block below
    // reads this new al.
    state.al = state.H ^ state.al; // xor
    state.H = state.F & ~state.al; // and ~
    state.bi = state.N & ~state.H; // and ~
    state.r = state.H ^ state.N; // xor
    state.r = state.r & ~state.ad; // and ~
    state.aZ = state.N & state.H; // and
    state.aZ = state.aZ & ~state.ad; // and ~
    state.aZ = state.H ^ state.aZ; // xor
    state.aX = state.F & ~state.H; // and ~
    state.ba = state.N & ~state.aX; // and ~
    state.ba = state.aX ^ state.ba; // xor
    state.aX = state.N & ~state.aX; // and ~
    state.aX = state.ad | state.aX; // or,
    state.b = state.N & ~state.H; // and ~
    state.aU = state.al ^ state.F; // xor
    state.z = state.N & state.aU; // and
    state.z ^= state.H; // xor
    state.bM = state.N & state.aU; // and
    state.ap = state.aU ^ state.N; // xor
    state.ap = state.ap & ~state.ad; // and ~
    state.bi ^= state.aU; // xor
    state.aX ^= state.bi; // xor
    state.aU = state.N & ~state.aU; // and ~
    state.aU = state.H ^ state.aU; // xor
    state.W ^= state.aU; // xor
    state.W = state.V & ~state.W; // and ~
    state.aU = state.al & state.F; // and
    state.aU = state.N & state.aU; // and
    state.aU = state.F ^ state.aU; // xor
    state.aU = state.ad | state.aU; // or,
    state.H = state.N & ~state.al; // and ~
    state.aU = state.H ^ state.aU; // xor
    state.bu = state.al & ~state.bu; // and ~
    state.bu = state.am ^ state.bu; // xor
    state.m ^= state.bu; // xor
    state.ci = state.ci & ~state.al; // and ~
    state.ci = state.aI ^ state.ci; // xor
    // E changes here, for the first time since the early XOR near the start; every step below,
    // such as ai, aw and W, reads the new E.
    state.E ^= state.ci; // xor
    state.ci = state.al | state.F; // or,
    state.bo ^= state.ci; // xor
    state.bu = state.ad & ~state.bo; // and ~
    state.bu = state.ba ^ state.bu; // xor
    state.bu = state.V & ~state.bu; // and ~
    state.bo = state.ad | state.bo; // or,
    state.am = state.ad & ~state.ci; // and ~
    state.am = state.bi ^ state.am; // xor
    state.am = state.V & state.am;
    state.bi = state.N & state.al; // and
    state.bh = state.al & ~state.bh; // and ~
    state.bh = state.aI ^ state.bh; // xor
    state.A ^= state.bh; // xor
    state.bh = state.Y & state.A; // and
    state.aI = state.I ^ state.A; // xor
    state.H = state.I & state.A; // and
    state.cg = state.I & ~state.A; // and ~
    state.bk = state.A | state.cg; // or,
    state.ce = state.A & ~state.I; // and ~
    state.aO = state.A | state.I; // or,
    state.aq = state.N & ~state.al; // and ~
    state.aq = state.al ^ state.aq; // xor
    state.bm = state.aq & ~state.ad; // and ~
    state.cc = state.al & state.cc; // and
    state.cc = state.s ^ state.cc; // xor
    // O takes cc = (al & cc) ^ s, with cc's value from the earlier XOR with bV.
    state.O ^= state.cc; // xor
    state.bt = state.al ^ state.bt; // xor
    state.aN = state.bt ^ state.aN; // xor
    state.ap = state.bt ^ state.ap; // xor
    state.ap = state.V & state.ap; // and
    state.ap = state.aN ^ state.ap; // xor
    state.aN = state.al & ~state.F; // and ~
    state.bM = state.aN ^ state.bM; // xor
    state.r = state.bM ^ state.r; // xor
    state.W ^= state.r; // xor
    state.bv = state.aN ^ state.bv; // xor
    state.bv = state.bv & ~state.ad; // and ~
    state.bv = state.z ^ state.bv; // xor
    state.bv = state.V & state.bv;
    state.bv = state.aZ ^ state.bv; // xor
    state.bv = state.aL | state.bv; // or,
    state.bi ^= state.aN; // xor
    state.bi = state.V & ~state.bi; // and ~
    state.bi = state.aX ^ state.bi; // xor
    state.bv ^= state.bi; // xor
    state.i ^= state.bv; // xor
    state.bv = state.N & state.aN; // and
    state.bv = state.aN ^ state.bv; // xor
    state.bv = state.bv & ~state.ad; // and ~
    state.bv = state.ci ^ state.bv; // xor
    state.bu ^= state.bv; // xor
    state.bu = state.bu & ~state.aL; // and ~
    state.bu = state.W ^ state.bu; // xor
    state.bu ^= state.ag; // xor
    state.b = state.aN ^ state.b; // xor
    state.bm ^= state.b; // xor
    state.am ^= state.bm; // xor
    state.aN = state.F | state.aN; // or,
    state.bm = state.aN ^ state.N; // xor
    state.bm = state.bm & ~state.ad; // and ~
    state.bm ^= state.aq; // xor
    state.bm = state.V & ~state.bm; // and ~
    state.bm = state.aU ^ state.bm; // xor
    state.bm = state.aL | state.bm; // or,
    state.bm = state.ap ^ state.bm; // xor
    state.ai ^= state.bm; // xor
    // With ai just updated, (E | ai) ^ ai is E & ~ai, while ap, aq and W all start as the mirror
    // case ai & ~E.
    state.bm = state.E | state.ai; // or,
    state.bm = state.ai ^ state.bm; // xor
    state.ap = state.ai & ~state.E; // and ~
    state.aU = state.ai & ~state.bs; // and ~
    state.aq = state.ai & ~state.E; // and ~
    state.b = state.E | state.ai; // or,
    state.W = state.ai & ~state.E; // and ~
    state.aN = state.N & state.aN; // and
    state.aN = state.ci ^ state.aN; // xor
    state.bo = state.aN ^ state.bo; // xor
    state.bo = state.V & state.bo; // and
    state.aN = state.ad | state.aN; // or,
    state.aN = state.ba ^ state.aN; // xor
    state.bo = state.aN ^ state.bo; // xor
    state.bo = state.bo & ~state.aL; // and ~
    state.bo = state.am ^ state.bo; // xor
    state.k ^= state.bo; // xor
    state.az = state.az & ~state.ag; // and ~
    state.az = state.as ^ state.az; // xor
    // ab absorbs az, and the block below pairs ab with D, T, aA, bg and L in the same way T and D
    // were paired earlier.
    state.ab = state.az ^ state.ab; // xor
    state.az = state.D ^ state.ab; // xor
    state.az = state.az & ~state.L; // and ~
    state.as = state.ab & state.bg; // and
    state.as = state.as & ~state.L; // and ~
    state.bo = state.ab & state.bP; // and
    state.bo = state.aA ^ state.bo; // xor
    state.bo = state.bo & ~state.L; // and ~
    state.am = state.ab & state.aA; // and
    // (ab & aA) ^ aA equals aA & ~ab.
    state.am = state.aA ^ state.am; // xor
    state.aN = state.ab & ~state.D; // and ~
    state.aN = state.aN & state.L;
    state.ba = state.ab & ~state.T; // and ~
    state.bj = state.ba ^ state.bj; // xor
    state.bj = state.aj & state.bj; // and
    state.ba = state.ab & ~state.T; // and ~
    state.ba = state.aQ ^ state.ba; // xor
    state.bo = state.ba ^ state.bo; // xor
    state.bj = state.bo ^ state.bj; // xor
    state.bj = state.bj | state.h; // or,
    state.bo = state.aR ^ state.ab; // xor
    state.bo = state.bo ^ state.L; // xor
    state.ba = state.ab & ~state.D; // and ~
    state.ba = state.D ^ state.ba; // xor
    state.ci = state.ba & ~state.L; // and ~
    state.ci = state.aA ^ state.ci; // xor
    state.ba = state.L | state.ba; // or,
    state.ba = state.ab ^ state.ba; // xor
    state.ba = state.aj & state.ba;
    state.ba ^= state.ci; // xor
    state.bj ^= state.ba; // xor
    // c takes bj; bj, ba and bv are all reset to c & ~bT, and bv then becomes c ^ (c & ~bT), which
    // is c & bT.
    state.c ^= state.bj; // xor
    state.bj = state.c & ~state.bT; // and ~
    state.ba = state.c & ~state.bT; // and ~
    state.ci = state.cg & state.c; // and
    state.ci = state.k | state.ci; // or,
    state.bv = state.c & ~state.bT; // and ~
    state.bv = state.c ^ state.bv; // xor
    state.bi = state.aI & ~state.c; // and ~
    state.aX = state.c & ~state.ce; // and ~
    state.aX = state.aX & ~state.k; // and ~
    state.aZ = state.ab & ~state.D; // and ~
    state.aZ = state.bg ^ state.aZ; // xor
    state.av = state.aZ ^ state.av; // xor
    state.av = state.aj & state.av;
    state.aZ = state.ab & state.bg; // and
    state.aZ = state.aA ^ state.aZ; // xor
    state.z = state.ab & state.T; // and
    state.aN = state.z ^ state.aN; // xor
    state.aN = state.aj & state.aN; // and
    state.aN = state.as ^ state.aN; // xor
    state.aN = state.h | state.aN; // or,
    state.z = state.L | state.z; // or,
    state.z = state.am ^ state.z; // xor
    state.av ^= state.z; // xor
    state.aR = state.ab & state.aR; // and
    state.aR = state.D ^ state.aR; // xor
    state.ar = state.aR ^ state.ar; // xor
    state.ar = state.aj & ~state.ar; // and ~
    state.bP = state.bP ^ state.ab; // xor
    state.aR = state.ab & ~state.bg; // and ~
    state.aR = state.bN ^ state.aR; // xor
    state.aR = state.L & ~state.aR; // and ~
    state.aR = state.aZ ^ state.aR; // xor
    state.aJ = state.aR ^ state.aJ; // xor
    state.aN = state.aJ ^ state.aN; // xor
    // e takes aN; the block below fans e, A and Y out into many product terms held in scratch
    // fields.
    state.e ^= state.aN; // xor
    state.aN = state.m & state.e; // and
    state.aJ = state.e & state.A; // and
    state.aR = state.Y & state.aJ; // and
    state.bh ^= state.aJ; // xor
    state.bN = state.e & ~state.A; // and ~
    // With bN = e & ~A, e & ~bN reduces to e & A.
    state.z = state.e & ~state.bN; // and ~
    state.am = state.Y & ~state.z; // and ~
    state.as = state.Y & ~state.bN; // and ~
    state.r = state.Y & state.bN; // and
    state.bM = state.Y & state.bN; // and
    state.bt = state.Y & state.bN; // and
    state.bt = state.A ^ state.bt; // xor
    state.aR = state.bN ^ state.aR; // xor
    state.cc = state.Y & state.bN; // and
    state.bN = state.Y & ~state.bN; // and ~
    state.bN = state.A ^ state.bN; // xor
    state.s = state.Y & ~state.e; // and ~
    state.s ^= state.e; // xor
    state.bK = state.A ^ state.e; // xor
    state.as = state.bK ^ state.as; // xor
    state.bq = state.Y & ~state.bK; // and ~
    state.bq = state.aJ ^ state.bq; // xor
    state.aJ = state.Y & state.bK; // and
    state.aJ = state.z ^ state.aJ; // xor
    state.z = state.A | state.e; // or,
    state.cc = state.z ^ state.cc; // xor
    state.am = state.z ^ state.am; // xor
    state.bL = state.Y & ~state.e; // and ~
    state.bL = state.bK ^ state.bL; // xor
    state.aB = state.Y & ~state.e; // and ~
    state.aB = state.z ^ state.aB; // xor
    state.z = state.A & ~state.e; // and ~
    state.bR = state.Y & state.z; // and
    state.bM = state.z ^ state.bM; // xor
    // z now holds A & ~e, so z | e is A | e.
    state.bH = state.z | state.e; // or,
    state.by = state.Y & state.bH; // and
    state.by = state.bK ^ state.by; // xor
    state.bB = state.Y & state.bH; // and
    state.bB = state.A ^ state.bB; // xor
    state.bY = state.ab & ~state.aQ; // and ~
    state.bY = state.aA ^ state.bY; // xor
    state.bY = state.L | state.bY; // or,
    state.bY = state.aZ ^ state.bY; // xor
    state.ar = state.bY ^ state.ar; // xor
    state.ar = state.ar & ~state.h; // and ~
    state.ar = state.av ^ state.ar; // xor
    state.q ^= state.ar; // xor
    // ar becomes (q & ~G) ^ G, which is q | G; with av = q & ~G, bY = G ^ q and aZ = q & G, all
    // four q and G combinations are at hand.
    state.ar = state.q & ~state.G; // and ~
    state.ar = state.G ^ state.ar; // xor
    state.av = state.q & ~state.G; // and ~
    state.bY = state.G ^ state.q; // xor
    state.aZ = state.q & state.G; // and
    state.aQ = state.ab & ~state.aQ; // and ~
    state.aQ = state.bg ^ state.aQ; // xor
    state.az ^= state.aQ; // xor
    state.aQ = state.aj & ~state.az; // and ~
    state.aQ = state.bo ^ state.aQ; // xor
    state.az = state.aj & state.az;
    state.bo = state.T ^ state.ab; // xor
    state.bo = state.bo & ~state.L; // and ~
    state.bo = state.bP ^ state.bo; // xor
    state.az = state.bo ^ state.az; // xor
    state.az = state.az & ~state.h; // and ~
    state.az = state.aQ ^ state.az; // xor
    // w takes az; az is then rebuilt from w and ai, and W, aQ, bP, bg, bC, aq, aE, aD, aY, ae and
    // bp each take a term from that pair and E.
    state.w ^= state.az; // xor
    state.az = state.ai | state.w; // or,
    state.W = state.az ^ state.W; // xor
    state.aQ = state.az & ~state.ai; // and ~
    state.aQ = state.E | state.aQ; // or,
    state.bo = state.w & state.ai; // and
    state.bP = state.E | state.bo; // or,
    state.bP = state.az ^ state.bP; // xor
    state.bg = state.E | state.bo; // or,
    state.aA = state.ai & ~state.bo; // and ~
    state.bC = state.aA ^ state.E; // xor
    state.aq = state.w ^ state.aq; // xor
    state.aE = state.w ^ state.ai; // xor
    state.aD = state.E | state.aE; // or,
    state.aD = state.bo ^ state.aD; // xor
    state.aY = state.aE & ~state.E; // and ~
    state.aY = state.az ^ state.aY; // xor
    state.az = state.w & ~state.ai; // and ~
    state.bg = state.az ^ state.bg; // xor
    state.ae = state.az & ~state.E; // and ~
    state.ae ^= state.ai; // xor
    state.bp = state.az & ~state.E; // and ~
    state.az = state.az & ~state.E; // and ~
    state.az = state.aE ^ state.az; // xor
    state.aK = state.bQ ^ state.aK; // xor
    state.aK = state.C | state.aK; // or,
    state.aK = state.aC ^ state.aK; // xor
    state.aC = state.ag & ~state.aK; // and ~
    state.aC = state.bz ^ state.aC; // xor
    // X takes aC; bI, au, bU, bO, aw, bZ, n and bV then each get a term that ORs X in or clears
    // bits where X is set.
    state.X ^= state.aC; // xor
    state.bI = state.X | state.bI; // or,
    state.bI = state.aV ^ state.bI; // xor
    state.bI = state.bE | state.bI; // or,
    state.au = state.X | state.au; // or,
    state.au = state.bx ^ state.au; // xor
    state.bU = state.X | state.bU; // or,
    state.bU = state.ao ^ state.bU; // xor
    state.bU = state.bU & ~state.bE; // and ~
    state.bO = state.bO & ~state.X; // and ~
    state.bO = state.aW ^ state.bO; // xor
    state.aw = state.X | state.aw; // or,
    state.aw = state.bc ^ state.aw; // xor
    state.aw = state.bE | state.aw; // or,
    state.aw = state.bO ^ state.aw; // xor
    // o takes aw, so aw can be reused at once as o | E.
    state.o ^= state.aw; // xor
    state.aw = state.o | state.E; // or,
    state.bO = state.b & ~state.o; // and ~
    state.bZ = state.X | state.bZ; // or,
    state.bZ = state.ch ^ state.bZ; // xor
    state.bI = state.bZ ^ state.bI; // xor
    // a takes bI; bZ, ch, ao, bx and aV all start as ac & ~a, and bc and aW as ac & a, before each
    // is narrowed further.
    state.a ^= state.bI; // xor
    state.bI = state.G & ~state.a; // and ~
    state.bI = state.i & ~state.bI; // and ~
    state.bZ = state.ac & ~state.a; // and ~
    state.ch = state.ac & ~state.a; // and ~
    state.bc = state.ac & state.a; // and
    state.aW = state.ac & state.a; // and
    state.aW = state.E & ~state.aW; // and ~
    state.ao = state.ac & ~state.a; // and ~
    state.av = state.a & state.av;
    state.bY = state.bY & ~state.a; // and ~
    state.bx = state.ac & ~state.a; // and ~
    state.bx = state.bx & state.E;
    state.aV = state.ac & ~state.a; // and ~
    state.n = state.n & ~state.X; // and ~
    state.n = state.bX ^ state.n; // xor
    state.n = state.bE | state.n; // or,
    state.n = state.au ^ state.n; // xor
    state.K ^= state.n; // xor
    state.bV = state.bV & ~state.X; // and ~
    state.bV = state.bw ^ state.bV; // xor
    state.bU = state.bV ^ state.bU; // xor
    // bb takes bU; the block below combines bb with c, I, ce, A, aI, aO and k.
    state.bb ^= state.bU; // xor
    state.bU = state.bb & state.ce; // and
    state.bU = state.bU & ~state.c; // and ~
    state.bV = state.ce ^ state.bb; // xor
    state.bV = state.c | state.bV; // or,
    state.bw = state.bb & state.I; // and
    state.bw = state.H ^ state.bw; // xor
    state.H = state.bw & ~state.c; // and ~
    state.n = state.bb & state.bk; // and
    state.n = state.c | state.n; // or,
    state.au = state.bb & ~state.aO; // and ~
    state.au = state.aI ^ state.au; // xor
    state.bi = state.au ^ state.bi; // xor
    state.bi = state.bi & ~state.k; // and ~
    state.bi = state.bU ^ state.bi; // xor
    state.bU = state.bb & ~state.I; // and ~
    state.bU = state.aI ^ state.bU; // xor
    state.n = state.bU ^ state.n; // xor
    state.bU = state.bb & state.I; // and
    state.bU = state.I ^ state.bU; // xor
    state.bU = state.c | state.bU; // or,
    state.cg = state.bb & state.cg; // and
    state.bV = state.cg ^ state.bV; // xor
    state.bV = state.bV | state.k; // or,
    state.cg = state.bb & state.I; // and
    state.cg = state.ce ^ state.cg; // xor
    state.cg = state.cg & ~state.c; // and ~
    state.cg = state.bw ^ state.cg; // xor
    state.cg = state.cg & ~state.k; // and ~
    state.cg = state.n ^ state.cg; // xor
    state.n = state.c | state.bb; // or,
    state.n = state.k & state.n;
    state.bw = state.bb & ~state.aI; // and ~
    state.bw = state.I ^ state.bw; // xor
    state.bX = state.c | state.bw; // or,
    state.aC = state.bb & ~state.I; // and ~
    state.aC = state.c | state.aC; // or,
    state.aC = state.bw ^ state.aC; // xor
    state.aO = state.bb & ~state.aO; // and ~
    state.aO = state.ce ^ state.aO; // xor
    state.bw = state.bb & state.ce; // and
    state.bw = state.A ^ state.bw; // xor
    state.bw = state.c | state.bw; // or,
    state.bw = state.au ^ state.bw; // xor
    state.aX = state.bw ^ state.aX; // xor
    state.bw = state.bb & ~state.A; // and ~
    state.bw = state.aI ^ state.bw; // xor
    state.bU = state.bw ^ state.bU; // xor
    state.n = state.bU ^ state.n; // xor
    state.bU = state.k | state.bU; // or,
    state.bU = state.aC ^ state.bU; // xor
    state.H = state.bw ^ state.H; // xor
    state.H = state.H | state.k; // or,
    state.H = state.aO ^ state.H; // xor
    state.aO = state.bb & ~state.ce; // and ~
    state.aO = state.I ^ state.aO; // xor
    state.aO = state.aO & ~state.c; // and ~
    state.bV = state.aO ^ state.bV; // xor
    state.bk = state.bb & state.bk; // and
    state.bk = state.ce ^ state.bk; // xor
    state.bX = state.bk ^ state.bX; // xor
    state.ci = state.bX ^ state.ci; // xor
    state.ag = state.aK & ~state.ag; // and ~
    state.ag = state.bz ^ state.ag; // xor
    // J absorbs ag; the steps that follow split J with t, B, af and d.
    state.J ^= state.ag; // xor
    state.cf |= state.J; // or,
    state.cf = state.bD ^ state.cf; // xor
    // cf is ORed with J, XORed with bD and then masked by R, so only bits set in R remain.
    state.cf = state.cf & state.R;
    state.an = state.an & ~state.J; // and ~
    state.an = state.be ^ state.an; // xor
    state.ax = state.J | state.ax; // or,
    state.ax = state.aT ^ state.ax; // xor
    state.aT = state.t & ~state.J; // and ~
    state.be = state.t & ~state.aT; // and ~
    state.bD = state.d | state.be; // or,
    state.ag = state.B | state.be; // or,
    state.be = state.B | state.be; // or,
    state.be = state.af & state.be;
    state.bz = state.aT & ~state.B; // and ~
    state.bz = state.aT ^ state.bz; // xor
    state.bz = state.af & state.bz;
    state.cb = state.cb & ~state.J; // and ~
    state.cb = state.bW ^ state.cb; // xor
    state.cf = state.cb ^ state.cf; // xor
    // g takes cf; then (g | bs) ^ bs reduces to g & ~bs, and cb and cf both keep that value masked
    // by ai.
    state.g = state.cf ^ state.g; // xor
    state.cf = state.g | state.bs; // or,
    state.cf = state.bs ^ state.cf; // xor
    state.cb = state.cf & state.ai; // and
    state.cf &= state.ai;
    state.bW = state.ai & ~state.g; // and ~
    state.bW = state.aa & ~state.bW; // and ~
    state.aK = state.g | state.bs; // or,
    state.bX = state.aK & ~state.ai; // and ~
    state.aK = state.ai | state.aK; // or,
    state.bk = state.J ^ state.B; // xor
    state.bk = state.af & state.bk;
    state.ce = state.J & ~state.B; // and ~
    state.ce = state.t ^ state.ce; // xor
    state.ce = state.af & ~state.ce; // and ~
    state.ce = state.t ^ state.ce; // xor
    state.ce = state.d | state.ce; // or,
    state.ce = state.bz ^ state.ce; // xor
    state.ce = state.ce & ~state.l; // and ~
    state.bA = state.J | state.bA; // or,
    state.bA = state.ah ^ state.bA; // xor
    state.bA = state.R & ~state.bA; // and ~
    state.bA = state.an ^ state.bA; // xor
    // bF takes bA, and N, T, bE and H each take a term masked or widened by the new bF, so bF must
    // be final before any of them.
    state.bF ^= state.bA; // xor
    state.bV = state.bV & ~state.bF; // and ~
    state.bV = state.n ^ state.bV; // xor
    state.N ^= state.bV; // xor
    state.aX = state.aX & ~state.bF; // and ~
    state.aX = state.ci ^ state.aX; // xor
    // The second and last XOR into T in the round; it uses aX, which is built from bF just above.
    state.T ^= state.aX; // xor
    state.aX = state.c & ~state.bF; // and ~
    state.bi = state.bF | state.bi; // or,
    state.bi = state.cg ^ state.bi; // xor
    state.bE ^= state.bi; // xor
    state.H = state.bF | state.H; // or,
    state.H = state.bU ^ state.H; // xor
    state.H ^= state.R; // xor
    state.bv = state.bv & ~state.bF; // and ~
    state.ay = state.J | state.ay; // or,
    state.ay = state.bd ^ state.ay; // xor
    state.ay = state.ay & state.R;
    // bd = J ^ t goes into cd; bU reads cd ^ af before cd is widened with af.
    state.bd = state.J ^ state.t; // xor
    state.cd ^= state.bd; // xor
    state.bU = state.cd ^ state.af; // xor
    state.cd = state.af | state.cd; // or,
    state.bi = state.J & ~state.t; // and ~
    state.cg = state.bi ^ state.B; // xor
    state.cg = state.cg ^ state.af; // xor
    state.aP ^= state.bi; // xor
    state.be = state.aP ^ state.be; // xor
    state.be = state.be & ~state.d; // and ~
    state.ci = state.bi & ~state.B; // and ~
    state.bV = state.bi & ~state.B; // and ~
    state.bV = state.aT ^ state.bV; // xor
    // ag takes bi; n reads af & ~ag before ag is narrowed to af & ag.
    state.ag ^= state.bi; // xor
    state.n = state.af & ~state.ag; // and ~
    state.n = state.bV ^ state.n; // xor
    state.be = state.n ^ state.be; // xor
    state.ag = state.af & state.ag;
    state.n = state.J & ~state.B; // and ~
    state.n = state.aT ^ state.n; // xor
    state.bk = state.n ^ state.bk; // xor
    state.bk = state.bk & ~state.d; // and ~
    state.n = state.J & ~state.B; // and ~
    state.n = state.af & ~state.n; // and ~
    state.bV = state.B | state.J; // or,
    state.bV = state.aT ^ state.bV; // xor
    // The round ends with bA = (B | J) ^ aT, widened by af; no later step in this method reads
    // that value, so it only stays in the state after the call.
    state.bA = state.bV | state.af; // or,
  }
}
