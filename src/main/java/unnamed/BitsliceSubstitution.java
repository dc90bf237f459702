/*
 * Rewrites a few dozen numbered words of a shared CipherState through one long, fixed chain of
 * AND, AND-NOT, OR, XOR and NOT gates. These operators are bitwise, so each bit position is its
 * own lane: every lane runs the same gates on its own bits, and one call serves as many
 * independent evaluations as a word has bits. Finished gate outputs are folded into existing words
 * by XOR, and each freshly updated word then drives the next stretch of gates. Many words are
 * reused as scratch once their last needed value has been read, so the exact order of the
 * statements is part of the function.
 */
package unnamed;

/**
 * Carries no data except the reference to the state it rewrites. Two instances built on the same
 * CipherState act on the same words. Any other code that holds that CipherState sees every change
 * once transform returns.
 */
final class BitsliceSubstitution implements BlockTransform {

    /**
     * Kept as the caller's own reference and never reassigned, because it is final; all gate
     * inputs and outputs live in this object rather than in the transform.
     */
    final CipherState state;

    /**
     * Nothing is checked here: a null state is stored as given and only fails with a
     * NullPointerException when transform first reads a word.
     */
    BitsliceSubstitution(final CipherState state) {
        this.state = state;
    }

    /**
     * Evaluates a fixed boolean circuit over the shared state words in place;
     * the byte arrays are not read or written.
     */
    @Override
    public void transform(final byte[] input, final byte[] output) {
        // The first three steps compute word91 = word28 XOR ((word95 XOR word91) AND NOT word121).
        // In a lane where word95=1, word91=0, word121=0 and word28=1, the steps give 1^0=1, then
        // 1&~0=1, then 1^1=0, so that lane of word91 ends as 0.
        state.word91 = state.word95 ^ state.word91;
        // x & ~y is the AND-NOT gate used throughout: it keeps the bits of x wherever y is clear.
        // On four low bits, 1100 & ~1010 gives 0100.
        state.word91 = state.word91 & ~state.word121;
        state.word91 = state.word28 ^ state.word91;
        // word66 is read here with its incoming value and then overwritten three times. Its final
        // value from the masking by word164 below is what the later word119, word187 and word74
        // gates read, until word66 is reassigned from word86 XOR word24.
        state.word66 = state.word91 ^ state.word66;
        state.word66 = state.word123 & ~state.word66;
        state.word66 = state.word177 ^ state.word66;
        // This XOR is the first update to word46. From here on, the gates of this opening stretch
        // branch on the new word46 together with word38, word164 and word76, which are only read,
        // never written, until each is reused much further down.
        state.word46 = state.word66 ^ state.word46;
        state.word66 = state.word46 & ~state.word164;
        state.word177 = state.word38 & state.word66;
        state.word123 = state.word38 & ~state.word46;
        // word91 becomes scratch here. Its earlier value was consumed when word66 was updated, so
        // overwriting it loses nothing that the circuit still reads.
        state.word91 = state.word38 & state.word46;
        // From these two steps, word95 equals word164 AND NOT word46, because word164 & ~(word46 &
        // word164) reduces to that. With word164=1 and word46=0, word28 is 0 and word95 is 1; with
        // both 1, word28 is 1 and word95 is 0.
        state.word28 = state.word46 & state.word164;
        state.word95 = state.word164 & ~state.word28;
        state.word131 = state.word28 ^ state.word131;
        // word28 here is the value just produced by word46 AND word164, not the incoming word28
        // that fed word91 at the top.
        state.word91 = state.word28 ^ state.word91;
        // The AND has to read word91 before the OR below overwrites it. In the other order, word33
        // would be word76 AND (word91 OR word76), which is just word76.
        state.word33 = state.word76 & state.word91;
        state.word91 = state.word91 | state.word76;
        state.word185 = state.word38 & state.word28;
        state.word185 = state.word46 ^ state.word185;
        // Gives word185 = (word46 XOR (word38 AND word28)) OR word76. Any lane where word76 is set
        // is forced to 1 regardless of the other inputs.
        state.word185 = state.word185 | state.word76;
        state.word173 = state.word28 ^ state.word173;
        state.word74 = state.word76 & state.word173;
        state.word74 = state.word131 ^ state.word74;
        state.word85 = state.word173 | state.word76;
        state.word85 = state.word131 ^ state.word85;
        state.word58 = state.word46 ^ state.word58;
        state.word58 = state.word76 & state.word58;
        state.word58 = state.word173 ^ state.word58;
        // word30 serves only as a mask in this opening stretch, either cleared out with AND-NOT or
        // forced in with OR. It keeps its incoming value until it gets its own XOR update deep in
        // the word9 and word26 gates.
        state.word58 = state.word58 & ~state.word30;
        // word173 was XOR-updated and read by three gates above. Those reads are complete, so it
        // is recycled here to hold word46 OR word164.
        state.word173 = state.word46 | state.word164;
        state.word131 = state.word38 & ~state.word173;
        state.word131 = state.word164 ^ state.word131;
        state.word131 = state.word76 & state.word131;
        state.word187 = state.word38 & state.word173;
        state.word187 = state.word95 ^ state.word187;
        state.word94 = state.word76 | state.word187;
        state.word94 = state.word119 ^ state.word94;
        state.word131 = state.word187 ^ state.word131;
        state.word131 = state.word131 & ~state.word30;
        state.word187 = state.word38 & state.word173;
        // Since word173 is word46 OR word164 at this point, removing word164 leaves word46 AND NOT
        // word164. For example, with word46=1 and word164=1 the result is (1|1)&~1 = 0.
        state.word173 = state.word173 & ~state.word164;
        state.word187 = state.word173 ^ state.word187;
        state.word187 = state.word76 | state.word187;
        state.word119 = state.word38 & ~state.word173;
        state.word119 = state.word66 ^ state.word119;
        state.word119 = state.word119 & ~state.word76;
        state.word99 = state.word164 & ~state.word46;
        // word6 is XOR-updated with word99, which is word164 AND NOT word46. The updated word6
        // feeds both the word73 and word94 branches just below and the word187 branch later.
        state.word6 = state.word99 ^ state.word6;
        state.word73 = state.word6 & ~state.word76;
        state.word73 = state.word123 ^ state.word73;
        state.word73 = state.word30 | state.word73;
        state.word73 = state.word94 ^ state.word73;
        state.word94 = state.word6 & ~state.word76;
        state.word94 = state.word46 ^ state.word94;
        state.word94 = state.word30 | state.word94;
        state.word123 = state.word38 & state.word99;
        state.word123 = state.word173 ^ state.word123;
        state.word119 = state.word123 ^ state.word119;
        state.word119 = state.word30 | state.word119;
        // word173 takes its third meaning, word46 XOR word164. This value is not rewritten until
        // the late gate that ANDs it with word38, so that gate still sees the word164 captured
        // here rather than word164's later update.
        state.word173 = state.word46 ^ state.word164;
        state.word177 = state.word173 ^ state.word177;
        state.word185 = state.word177 ^ state.word185;
        state.word58 = state.word185 ^ state.word58;
        state.word185 = state.word38 & ~state.word173;
        state.word185 = state.word95 ^ state.word185;
        state.word187 = state.word185 ^ state.word187;
        state.word119 = state.word187 ^ state.word119;
        state.word187 = state.word38 & ~state.word173;
        state.word187 = state.word66 ^ state.word187;
        state.word187 = state.word76 & state.word187;
        state.word187 = state.word6 ^ state.word187;
        state.word187 = state.word187 & ~state.word30;
        state.word187 = state.word74 ^ state.word187;
        // Both this gate and the matching one in the word74 branch key on word54. Here a lane
        // keeps NOT word187 only where word54 is 1; in the other branch a lane keeps word74 only
        // where word54 is 1. In both, lanes with word54=0 contribute 0.
        state.word187 = state.word54 & ~state.word187;
        state.word74 = state.word38 & state.word173;
        state.word74 = state.word66 ^ state.word74;
        state.word74 = state.word74 & ~state.word76;
        state.word74 = state.word28 ^ state.word74;
        state.word74 = state.word74 & ~state.word30;
        state.word74 = state.word85 ^ state.word74;
        state.word74 = state.word74 & state.word54;
        state.word74 = state.word119 ^ state.word74;
        // The first finished result of the opening stretch is folded into word129. The following
        // block branches on this updated word129, so the XOR must come before it.
        state.word129 = state.word74 ^ state.word129;
        state.word143 = state.word143 & state.word129;
        state.word143 = state.word52 ^ state.word143;
        state.word52 = state.word129 & state.word126;
        state.word52 = state.word90 ^ state.word52;
        // A recurring three-step shape appears: a word is ANDed (or AND-NOTed) with the updated
        // word129, XORed with a partner word, and then masked by word161. word143, word128,
        // word150 and word146 all follow the same pattern.
        state.word49 = state.word129 & state.word49;
        state.word49 = state.word8 ^ state.word49;
        state.word49 = state.word161 & state.word49;
        state.word60 = state.word129 | state.word60;
        state.word60 = state.word126 ^ state.word60;
        state.word49 = state.word60 ^ state.word49;
        // word38 still holds its incoming value here; it is first rewritten only in the word9
        // block. So this XOR mixes an input straight into the updated word49.
        state.word49 = state.word49 ^ state.word38;
        // These seven gates build the two-input functions of word49 and word64 (AND, both
        // AND-NOTs, XOR, OR) once, so the word132 gates below can each use one of them directly.
        // word126 reduces to word64 AND NOT word49. In a lane with word49=1 and word64=0 they give
        // word60=0, word126=0, word8=1, word74=1, word119=1 and word85=0.
        state.word60 = state.word49 & state.word64;
        state.word126 = state.word64 & ~state.word60;
        state.word8 = state.word49 & ~state.word64;
        state.word90 = state.word14 & state.word49;
        state.word74 = state.word49 ^ state.word64;
        state.word119 = state.word64 | state.word49;
        state.word85 = state.word64 & ~state.word49;
        state.word128 = state.word129 & ~state.word128;
        state.word128 = state.word3 ^ state.word128;
        state.word128 = state.word161 & ~state.word128;
        state.word128 = state.word143 ^ state.word128;
        // word24 is XOR-updated, and the gates right after derive its combinations with word86 and
        // word44. word143 is recycled to hold the complement of the new word24.
        state.word24 = state.word128 ^ state.word24;
        state.word128 = state.word24 | state.word86;
        state.word128 = state.word86 ^ state.word128;
        state.word128 = state.word128 & ~state.word44;
        state.word143 = ~state.word24;
        state.word3 = state.word86 & ~state.word24;
        state.word3 = state.word44 | state.word3;
        state.word66 = state.word86 ^ state.word24;
        state.word6 = state.word66 & state.word44;
        state.word185 = state.word24 | state.word86;
        state.word150 = state.word150 & state.word129;
        state.word150 = state.word168 ^ state.word150;
        state.word150 = state.word161 & ~state.word150;
        state.word65 = state.word129 & ~state.word65;
        state.word65 = state.word17 ^ state.word65;
        state.word150 = state.word65 ^ state.word150;
        // word93 and word42 each get their XOR update here. Their derived masks (word93 AND NOT
        // word122, and the complement of word42) are stored for the later word140 and word26
        // gates.
        state.word93 = state.word150 ^ state.word93;
        state.word150 = state.word93 & ~state.word122;
        state.word65 = state.word93 & ~state.word122;
        state.word146 = state.word146 & state.word129;
        state.word146 = state.word165 ^ state.word146;
        state.word146 = state.word161 & ~state.word146;
        state.word146 = state.word52 ^ state.word146;
        state.word42 = state.word146 ^ state.word42;
        state.word146 = state.word124 & ~state.word42;
        state.word52 = ~state.word42;
        state.word165 = state.word38 & ~state.word173;
        state.word165 = state.word164 ^ state.word165;
        state.word165 = state.word165 | state.word76;
        state.word165 = state.word123 ^ state.word165;
        state.word131 = state.word165 ^ state.word131;
        state.word187 = state.word131 ^ state.word187;
        // The second finished result of the opening stretch goes into word121. word121 was read
        // unchanged at the very top, and the large block below keys on this new value.
        state.word121 = state.word187 ^ state.word121;
        // For each of word183, word96, word92, word48, word157 and word19, the target word is
        // first combined with word121 and XORed with a partner, then masked with word97 and
        // sometimes with word83. Only after that are the pieces summed into word132 and later
        // words.
        state.word183 = state.word183 & ~state.word121;
        state.word183 = state.word179 ^ state.word183;
        state.word179 = state.word121 | state.word88;
        state.word179 = state.word125 ^ state.word179;
        state.word179 = state.word97 & ~state.word179;
        state.word179 = state.word0 ^ state.word179;
        state.word179 = state.word179 | state.word83;
        state.word96 = state.word96 & ~state.word121;
        state.word96 = state.word138 ^ state.word96;
        state.word96 = state.word97 & ~state.word96;
        state.word142 = state.word121 & ~state.word142;
        state.word142 = state.word163 ^ state.word142;
        state.word138 = state.word88 & ~state.word121;
        state.word138 = state.word163 ^ state.word138;
        state.word92 = state.word121 | state.word92;
        state.word92 = state.word180 ^ state.word92;
        state.word92 = state.word97 & ~state.word92;
        state.word92 = state.word142 ^ state.word92;
        state.word48 = state.word121 | state.word48;
        state.word48 = state.word43 ^ state.word48;
        state.word48 = state.word48 & state.word97;
        state.word48 = state.word138 ^ state.word48;
        state.word48 = state.word48 | state.word83;
        state.word48 = state.word92 ^ state.word48;
        // word132 is XOR-updated from the word48 chain. What follows mixes the new word132 with
        // word49 and with the word49/word64 functions prepared earlier. word14 enters only as an
        // AND, AND-NOT or OR mask.
        state.word132 = state.word48 ^ state.word132;
        state.word48 = state.word132 & ~state.word49;
        state.word48 = state.word85 ^ state.word48;
        state.word48 = state.word14 & state.word48;
        state.word92 = state.word132 & ~state.word49;
        // word49 XOR (word132 AND NOT word49) equals word49 OR word132: a lane with word49=1 gives
        // 1^0=1, and a lane with word49=0 passes word132 through.
        state.word92 = state.word49 ^ state.word92;
        state.word48 = state.word92 ^ state.word48;
        state.word138 = state.word132 & state.word60;
        state.word138 = state.word74 ^ state.word138;
        state.word90 = state.word138 ^ state.word90;
        state.word43 = state.word132 & ~state.word60;
        state.word142 = state.word43 & ~state.word14;
        state.word142 = state.word138 ^ state.word142;
        state.word43 = state.word14 | state.word43;
        state.word43 = state.word92 ^ state.word43;
        state.word92 = state.word132 & ~state.word119;
        // Like the word49 case above, this reduces to word119 OR word132, which is then ORed with
        // word14.
        state.word92 = state.word119 ^ state.word92;
        state.word92 = state.word92 | state.word14;
        state.word138 = state.word132 & state.word119;
        state.word138 = state.word8 ^ state.word138;
        state.word180 = state.word132 & state.word49;
        state.word180 = state.word74 ^ state.word180;
        state.word74 = state.word132 & ~state.word64;
        state.word74 = state.word64 ^ state.word74;
        state.word163 = state.word132 & ~state.word64;
        state.word163 = state.word163 & ~state.word14;
        state.word163 = state.word74 ^ state.word163;
        // word60 still holds word49 AND word64 from just after word49's update. It is only
        // replaced at the end of this block, after its last read as that value.
        state.word74 = state.word132 & state.word60;
        state.word0 = state.word132 & state.word85;
        state.word0 = state.word64 ^ state.word0;
        state.word125 = state.word132 & ~state.word60;
        state.word125 = state.word85 ^ state.word125;
        state.word187 = state.word132 & state.word8;
        state.word131 = state.word132 & state.word64;
        state.word131 = state.word8 ^ state.word131;
        state.word131 = state.word131 & ~state.word14;
        state.word131 = state.word180 ^ state.word131;
        // Together with the next step this is a three-way XOR of word49, word132 and word14,
        // stored in word180 once word180's earlier value has been consumed.
        state.word180 = state.word49 ^ state.word132;
        state.word180 = state.word180 ^ state.word14;
        // word126 is word64 AND NOT word49 at this point. XORing in word132 and then masking with
        // word14 gives the word126 that the word22 gates read much later.
        state.word126 = state.word126 ^ state.word132;
        state.word126 = state.word14 & ~state.word126;
        state.word126 = state.word74 ^ state.word126;
        state.word119 = state.word132 & ~state.word119;
        state.word119 = state.word14 | state.word119;
        state.word119 = state.word0 ^ state.word119;
        state.word60 = state.word132 & state.word60;
        // The last read of word60 as word49 AND word64 occurs in the gate just above this one. The
        // result here is word74 XOR (word14 AND (word64 XOR (word132 AND word60))), which leaves
        // the word60 the word22 gates later read.
        state.word60 = state.word64 ^ state.word60;
        state.word60 = state.word14 & state.word60;
        state.word60 = state.word74 ^ state.word60;
        state.word88 = state.word88 ^ state.word121;
        state.word96 = state.word88 ^ state.word96;
        state.word88 = state.word121 | state.word181;
        state.word88 = state.word18 ^ state.word88;
        state.word141 = state.word88 ^ state.word141;
        state.word141 = state.word141 & ~state.word83;
        state.word88 = state.word182 & ~state.word121;
        state.word88 = state.word184 ^ state.word88;
        // word164 was an untouched input throughout the opening stretch. It now receives its
        // update, and its complement is kept in word88 for later gates.
        state.word164 = state.word88 ^ state.word164;
        state.word88 = ~state.word164;
        state.word18 = state.word87 & state.word121;
        state.word18 = state.word57 ^ state.word18;
        state.word34 = state.word18 ^ state.word34;
        // Like the word49/word64 set, these gates precompute every two-input function of the
        // updated word34 and word124, so each later word26 gate needs only one more operation.
        // word165 reduces to word124 AND NOT word34, and word177 reduces to word34 AND NOT
        // word124.
        state.word18 = state.word34 & ~state.word124;
        state.word0 = state.word124 & ~state.word34;
        state.word8 = state.word34 & state.word124;
        state.word165 = state.word124 & ~state.word8;
        state.word123 = state.word34 ^ state.word124;
        state.word17 = state.word123 & state.word42;
        state.word168 = ~state.word34;
        state.word95 = state.word34 | state.word124;
        state.word177 = state.word95 & ~state.word124;
        state.word157 = state.word121 | state.word157;
        state.word157 = state.word114 ^ state.word157;
        state.word157 = state.word157 & state.word97;
        state.word182 = state.word121 & ~state.word182;
        state.word182 = state.word184 ^ state.word182;
        // word108 gets its XOR update here. Its masks against word122 and word93 are kept in
        // word182 and word184 for the word140 stage at the end.
        state.word108 = state.word182 ^ state.word108;
        state.word182 = state.word108 & state.word122;
        state.word184 = state.word108 & ~state.word93;
        state.word166 = state.word121 | state.word166;
        state.word166 = state.word162 ^ state.word166;
        state.word144 = state.word166 ^ state.word144;
        state.word141 = state.word144 ^ state.word141;
        // word20 is XOR-updated via word144 and word141. It stays fixed from here until the word12
        // and word140 gates read it.
        state.word20 = state.word141 ^ state.word20;
        state.word19 = state.word19 & state.word121;
        state.word19 = state.word181 ^ state.word19;
        state.word19 = state.word97 & ~state.word19;
        state.word19 = state.word183 ^ state.word19;
        state.word19 = state.word19 & ~state.word83;
        state.word19 = state.word96 ^ state.word19;
        // word135 is updated here, and word19 records its AND with word24. Because word24 is
        // rewritten later in the word2 block, the AND must be taken now, while word24 still holds
        // the value set in the word129 block.
        state.word135 = state.word19 ^ state.word135;
        state.word19 = state.word135 & state.word24;
        state.word162 = state.word162 & ~state.word121;
        state.word162 = state.word70 ^ state.word162;
        state.word157 = state.word162 ^ state.word157;
        state.word179 = state.word157 ^ state.word179;
        // word46 still holds its first update here, since it is not reused until a few gates
        // below. So this XOR adds that value to the word179 sum before the complement is stored in
        // word70.
        state.word179 = state.word179 ^ state.word46;
        state.word157 = state.word179 | state.word44;
        state.word162 = state.word179 & state.word44;
        state.word70 = ~state.word179;
        state.word87 = state.word121 | state.word87;
        state.word87 = state.word57 ^ state.word87;
        state.word149 = state.word87 ^ state.word149;
        // This is the only place the complement of the updated word149 is computed, and it is kept
        // in word87 after word87's own earlier value has been consumed.
        state.word87 = ~state.word149;
        // The gates now return to the opening stretch's inputs. word173 still holds word46 XOR
        // word164 as it was before word164's update, so this gate uses the older word164.
        state.word173 = state.word38 & state.word173;
        state.word173 = state.word99 ^ state.word173;
        state.word173 = state.word76 & state.word173;
        // This is word46's last use as its first-updated value. It is overwritten with word38 AND
        // NOT word46 and then XORed with word28, which at this point is word46 AND word164 from
        // the opening stretch.
        state.word46 = state.word38 & ~state.word46;
        state.word46 = state.word28 ^ state.word46;
        state.word173 = state.word46 ^ state.word173;
        state.word173 = state.word30 | state.word173;
        state.word33 = state.word46 ^ state.word33;
        state.word173 = state.word33 ^ state.word173;
        state.word173 = state.word54 & ~state.word173;
        state.word173 = state.word58 ^ state.word173;
        // The third finished result of the opening stretch goes into word9. The block that follows
        // combines word9 with word89, word112, word115, word134 and word63.
        state.word9 = state.word173 ^ state.word9;
        state.word173 = state.word9 | state.word89;
        state.word58 = state.word115 | state.word173;
        state.word58 = state.word9 ^ state.word58;
        state.word33 = state.word173 & state.word112;
        state.word173 = state.word112 & ~state.word173;
        state.word173 = state.word58 ^ state.word173;
        state.word58 = state.word89 & ~state.word9;
        state.word28 = state.word89 & ~state.word58;
        state.word133 = state.word58 ^ state.word133;
        state.word133 = state.word133 & ~state.word112;
        state.word133 = state.word158 ^ state.word133;
        state.word118 = state.word58 ^ state.word118;
        // word38 and word76 lose their incoming values here. The opening stretch has finished
        // reading them, so from now on they are scratch words for the word9 gates.
        state.word38 = state.word9 & ~state.word89;
        state.word76 = state.word112 & ~state.word38;
        state.word76 = state.word118 ^ state.word76;
        state.word35 = state.word76 ^ state.word35;
        state.word153 = state.word38 ^ state.word153;
        state.word153 = state.word112 & ~state.word153;
        state.word153 = state.word28 ^ state.word153;
        state.word153 = state.word134 & ~state.word153;
        state.word28 = state.word89 | state.word38;
        state.word76 = state.word9 ^ state.word89;
        state.word118 = state.word76 & ~state.word115;
        state.word118 = state.word76 ^ state.word118;
        state.word118 = state.word118 & state.word112;
        state.word118 = state.word158 ^ state.word118;
        state.word118 = state.word134 & ~state.word118;
        state.word118 = state.word173 ^ state.word118;
        state.word118 = state.word63 | state.word118;
        state.word109 = state.word76 ^ state.word109;
        state.word173 = state.word109 & ~state.word112;
        state.word173 = state.word109 ^ state.word173;
        state.word158 = state.word109 & state.word112;
        state.word109 = state.word112 & ~state.word109;
        state.word109 = state.word58 ^ state.word109;
        state.word58 = state.word115 | state.word76;
        state.word58 = state.word38 ^ state.word58;
        state.word58 = state.word112 & ~state.word58;
        state.word38 = state.word76 ^ state.word115;
        state.word33 = state.word38 ^ state.word33;
        state.word153 = state.word33 ^ state.word153;
        state.word118 = state.word153 ^ state.word118;
        // word26 gets its update, and the large block below pairs it with the word34/word124
        // functions, with word42 (or its complement), with word135 and with word105.
        state.word26 = state.word118 ^ state.word26;
        state.word118 = state.word135 & ~state.word26;
        state.word33 = state.word26 & state.word95;
        state.word38 = state.word26 & state.word18;
        state.word38 = state.word177 ^ state.word38;
        state.word99 = state.word26 & state.word34;
        state.word99 = state.word123 ^ state.word99;
        state.word99 = state.word99 & state.word42;
        state.word57 = state.word26 ^ state.word135;
        state.word96 = state.word26 & state.word124;
        state.word96 = state.word34 ^ state.word96;
        state.word183 = state.word96 & ~state.word42;
        state.word181 = state.word26 & ~state.word34;
        state.word181 = state.word18 ^ state.word181;
        state.word181 = state.word181 & ~state.word42;
        state.word177 = state.word26 & ~state.word177;
        state.word177 = state.word0 ^ state.word177;
        state.word177 = state.word177 & ~state.word42;
        state.word18 = state.word26 & ~state.word8;
        state.word18 = state.word95 ^ state.word18;
        state.word141 = state.word26 & state.word124;
        state.word183 = state.word141 ^ state.word183;
        state.word141 = state.word26 & ~state.word165;
        state.word141 = state.word123 ^ state.word141;
        state.word144 = state.word42 | state.word141;
        state.word166 = state.word26 & ~state.word34;
        state.word166 = state.word124 ^ state.word166;
        state.word114 = state.word42 | state.word166;
        state.word166 = state.word42 | state.word166;
        state.word0 = state.word26 & state.word0;
        state.word0 = state.word42 | state.word0;
        // These steps build the word26/word135 functions. word71 reduces to word135 AND NOT
        // word26, and word101 to word26 AND NOT word135, the same as word139. The AND and OR forms
        // are kept in word175 and word127.
        state.word175 = state.word26 & state.word135;
        state.word71 = state.word135 & ~state.word175;
        state.word104 = state.word105 & state.word175;
        state.word127 = state.word26 | state.word135;
        state.word101 = state.word127 & ~state.word135;
        state.word139 = state.word26 & ~state.word135;
        state.word147 = state.word105 & state.word139;
        state.word154 = state.word105 & state.word139;
        state.word156 = state.word26 & ~state.word165;
        state.word156 = state.word95 ^ state.word156;
        state.word0 = state.word156 ^ state.word0;
        state.word144 = state.word156 ^ state.word144;
        state.word156 = state.word26 & ~state.word95;
        state.word156 = state.word95 ^ state.word156;
        state.word156 = state.word42 | state.word156;
        state.word156 = state.word33 ^ state.word156;
        state.word33 = state.word26 & ~state.word165;
        state.word72 = state.word42 | state.word33;
        state.word72 = state.word141 ^ state.word72;
        state.word114 = state.word33 ^ state.word114;
        state.word33 = state.word26 & ~state.word123;
        state.word141 = state.word33 & ~state.word42;
        state.word141 = state.word18 ^ state.word141;
        state.word17 = state.word33 ^ state.word17;
        state.word33 = state.word26 & ~state.word124;
        state.word33 = state.word124 ^ state.word33;
        state.word33 = state.word33 & ~state.word42;
        state.word33 = state.word96 ^ state.word33;
        state.word96 = state.word26 & ~state.word34;
        state.word96 = state.word123 ^ state.word96;
        state.word166 = state.word96 ^ state.word166;
        // word42 is read as its update for the last time in the AND-NOT here, and then gets a new
        // meaning. The later XOR into word17 reads this new value.
        state.word42 = state.word96 & ~state.word42;
        state.word42 = state.word38 ^ state.word42;
        state.word177 = state.word96 ^ state.word177;
        state.word95 = state.word26 & state.word95;
        state.word95 = state.word8 ^ state.word95;
        state.word146 = state.word95 ^ state.word146;
        // word95 is reused for word9 AND NOT word115. This is safe only because every read of its
        // word34-OR-word124 value happened above.
        state.word95 = state.word9 & ~state.word115;
        state.word8 = state.word95 & state.word112;
        state.word8 = state.word134 & state.word8;
        state.word8 = state.word173 ^ state.word8;
        state.word8 = state.word63 | state.word8;
        state.word173 = state.word9 & state.word89;
        state.word36 = state.word173 ^ state.word36;
        state.word36 = state.word36 & state.word112;
        state.word173 = state.word9 & ~state.word115;
        state.word173 = state.word76 ^ state.word173;
        state.word58 = state.word173 ^ state.word58;
        state.word58 = state.word134 & ~state.word58;
        state.word58 = state.word109 ^ state.word58;
        state.word58 = state.word63 & state.word58;
        state.word58 = state.word153 ^ state.word58;
        // word30, a pure mask until now, gets its XOR update. The gates just below rebuild its
        // combinations with word44 and word179.
        state.word30 = state.word58 ^ state.word30;
        // word173 reduces to (word30 OR word44) AND NOT word179, and word96 reduces to word30 AND
        // word44. In a lane with word30=1, word44=0 and word179=0, word58=1, word153=0, word109=0,
        // word173=1, word76=1 and word96=0.
        state.word58 = state.word44 ^ state.word30;
        state.word153 = state.word44 & state.word30;
        state.word109 = state.word44 & ~state.word30;
        state.word173 = state.word30 | state.word109;
        state.word173 = state.word173 & ~state.word179;
        state.word76 = state.word30 & ~state.word44;
        state.word96 = state.word30 & ~state.word76;
        state.word38 = state.word96 & ~state.word179;
        state.word123 = state.word179 | state.word96;
        state.word18 = state.word44 | state.word30;
        state.word111 = ~state.word30;
        state.word69 = state.word115 | state.word9;
        state.word69 = state.word28 ^ state.word69;
        state.word28 = state.word112 | state.word69;
        state.word28 = state.word95 ^ state.word28;
        state.word28 = state.word134 & state.word28;
        state.word28 = state.word133 ^ state.word28;
        state.word8 = state.word28 ^ state.word8;
        // word40 is XOR-updated, and its complement goes into word8. The word2 gates below use
        // word40 as a mask in both plain and OR forms.
        state.word40 = state.word8 ^ state.word40;
        state.word8 = ~state.word40;
        state.word36 = state.word69 ^ state.word36;
        state.word36 = state.word134 & state.word36;
        state.word158 = state.word69 ^ state.word158;
        state.word36 = state.word158 ^ state.word36;
        state.word36 = state.word36 & ~state.word63;
        state.word36 = state.word35 ^ state.word36;
        // word12 gets its update, followed by its functions with word20. word28 reduces to word12
        // OR word20, because (word12 AND NOT word20) OR word20 is simply that.
        state.word12 = state.word36 ^ state.word12;
        state.word36 = state.word20 & ~state.word12;
        state.word35 = state.word36 & ~state.word122;
        state.word158 = state.word12 ^ state.word20;
        state.word69 = state.word12 & ~state.word20;
        state.word28 = state.word69 | state.word20;
        state.word133 = ~state.word12;
        state.word95 = state.word20 & state.word12;
        // word91 still holds word91 OR word76 from the opening stretch, with word76's incoming
        // value. XORing it with the current word46 reconnects that early value to the word61
        // update.
        state.word91 = state.word46 ^ state.word91;
        state.word94 = state.word91 ^ state.word94;
        state.word94 = state.word54 & state.word94;
        state.word94 = state.word73 ^ state.word94;
        // word61 is XOR-updated. Most gates below start by ANDing or AND-NOTing the new word61
        // with a word that is still untouched here, such as word100, word136, word39, word171 or
        // word151.
        state.word61 = state.word94 ^ state.word61;
        state.word94 = state.word61 & ~state.word100;
        state.word94 = state.word136 ^ state.word94;
        state.word73 = state.word61 & ~state.word39;
        state.word73 = state.word1 ^ state.word73;
        state.word73 = state.word73 & ~state.word15;
        state.word73 = state.word81 ^ state.word73;
        state.word91 = state.word61 & ~state.word39;
        state.word91 = state.word39 ^ state.word91;
        state.word91 = state.word31 | state.word91;
        state.word46 = state.word61 & state.word136;
        state.word46 = state.word39 ^ state.word46;
        state.word98 = state.word61 & state.word171;
        state.word98 = state.word155 ^ state.word98;
        state.word113 = state.word98 ^ state.word113;
        state.word98 = state.word61 & ~state.word136;
        state.word98 = state.word1 ^ state.word98;
        state.word68 = state.word61 & state.word171;
        state.word91 = state.word68 ^ state.word91;
        state.word91 = state.word23 & state.word91;
        state.word68 = state.word61 & ~state.word186;
        state.word68 = state.word15 | state.word68;
        state.word68 = state.word46 ^ state.word68;
        state.word46 = state.word61 & ~state.word100;
        state.word46 = state.word155 ^ state.word46;
        state.word13 = state.word61 & state.word171;
        state.word13 = state.word100 ^ state.word13;
        state.word13 = state.word31 | state.word13;
        // This follows the same masked shape as earlier blocks: word151 becomes word61 AND NOT
        // word151, then is XORed with word130 and folded into word159.
        state.word151 = state.word61 & ~state.word151;
        state.word151 = state.word130 ^ state.word151;
        // word159 is updated, and the gates below enumerate its combinations with word86, word24
        // and word44. word86 keeps its incoming value until the gate that recycles it near the end
        // of this group.
        state.word159 = state.word151 ^ state.word159;
        state.word151 = state.word159 & state.word86;
        state.word151 = state.word151 & ~state.word24;
        state.word151 = state.word86 ^ state.word151;
        state.word6 = state.word151 ^ state.word6;
        state.word130 = state.word86 & ~state.word159;
        state.word130 = state.word130 & ~state.word24;
        state.word130 = state.word86 ^ state.word130;
        state.word137 = state.word159 & ~state.word86;
        state.word116 = state.word137 & ~state.word24;
        state.word116 = state.word137 ^ state.word116;
        state.word128 = state.word116 ^ state.word128;
        state.word116 = state.word24 | state.word137;
        state.word116 = state.word86 ^ state.word116;
        state.word137 = state.word24 | state.word137;
        state.word79 = state.word159 | state.word86;
        state.word79 = state.word79 ^ state.word24;
        state.word79 = state.word79 & state.word44;
        state.word106 = state.word159 & ~state.word24;
        state.word106 = state.word86 ^ state.word106;
        state.word152 = state.word44 | state.word106;
        state.word152 = state.word151 ^ state.word152;
        state.word151 = state.word106 & ~state.word44;
        state.word151 = state.word86 ^ state.word151;
        state.word79 = state.word106 ^ state.word79;
        state.word106 = ~state.word159;
        state.word80 = state.word159 ^ state.word86;
        state.word185 = state.word80 ^ state.word185;
        state.word59 = state.word44 | state.word185;
        state.word59 = state.word137 ^ state.word59;
        state.word185 = state.word185 & ~state.word44;
        state.word137 = state.word24 | state.word80;
        state.word137 = state.word159 ^ state.word137;
        state.word16 = state.word44 | state.word137;
        state.word16 = state.word86 ^ state.word16;
        state.word137 = state.word44 | state.word137;
        state.word137 = state.word116 ^ state.word137;
        state.word116 = state.word24 | state.word80;
        state.word116 = state.word86 ^ state.word116;
        // This ends word86's use as an input. The next step computes word116 XOR (word116 AND NOT
        // word44), which is word116 AND word44, and the later word32 gates read that value.
        state.word86 = state.word116 & ~state.word44;
        state.word86 = state.word116 ^ state.word86;
        state.word116 = state.word80 ^ state.word24;
        state.word3 = state.word116 ^ state.word3;
        state.word116 = state.word80 & ~state.word24;
        state.word116 = state.word159 ^ state.word116;
        state.word185 = state.word116 ^ state.word185;
        state.word80 = state.word80 & state.word44;
        state.word80 = state.word66 ^ state.word80;
        state.word159 = state.word159 & ~state.word44;
        state.word159 = state.word130 ^ state.word159;
        state.word148 = state.word61 & ~state.word148;
        state.word148 = state.word172 ^ state.word148;
        // word2 gets its update, and this block mixes it with word105, word135, word24, word149,
        // word10 and word40 to build the sums that feed word45, word56 and word134.
        state.word2 = state.word148 ^ state.word2;
        state.word148 = state.word105 & state.word2;
        state.word148 = state.word57 ^ state.word148;
        state.word172 = state.word135 & state.word2;
        state.word101 = state.word2 | state.word101;
        state.word101 = state.word118 ^ state.word101;
        state.word130 = state.word2 & ~state.word24;
        state.word66 = state.word130 ^ state.word135;
        state.word116 = state.word135 & state.word130;
        // word130 XOR (word135 AND word130) reduces to word130 AND NOT word135; a lane with
        // word135=1 cancels to 0. It is then masked by word149.
        state.word116 = state.word130 ^ state.word116;
        state.word116 = state.word116 & state.word149;
        state.word130 = state.word127 & ~state.word2;
        state.word130 = state.word139 ^ state.word130;
        state.word75 = state.word2 | state.word71;
        state.word75 = state.word10 & ~state.word75;
        state.word175 = state.word175 ^ state.word2;
        state.word104 = state.word175 ^ state.word104;
        state.word104 = state.word10 & ~state.word104;
        state.word104 = state.word148 ^ state.word104;
        state.word148 = state.word2 | state.word127;
        // (word2 OR word127) XOR word127 reduces to word2 AND NOT word127. For example, with
        // word2=1 and word127=0 the result is 1, and with word127=1 it is 0.
        state.word148 = state.word127 ^ state.word148;
        state.word147 = state.word148 ^ state.word147;
        state.word147 = state.word10 & state.word147;
        state.word175 = state.word2 | state.word24;
        state.word169 = state.word135 & ~state.word175;
        state.word169 = state.word175 ^ state.word169;
        state.word169 = state.word149 | state.word169;
        state.word116 = state.word175 ^ state.word116;
        state.word120 = state.word135 & state.word175;
        state.word103 = state.word149 | state.word175;
        state.word25 = state.word135 & state.word175;
        state.word25 = state.word24 ^ state.word25;
        state.word169 = state.word25 ^ state.word169;
        state.word169 = state.word169 & ~state.word40;
        state.word175 = state.word175 & ~state.word24;
        state.word25 = state.word118 & ~state.word2;
        state.word25 = state.word57 ^ state.word25;
        state.word145 = state.word105 & ~state.word25;
        state.word77 = state.word105 & state.word25;
        state.word107 = ~state.word2;
        state.word188 = state.word2 | state.word127;
        state.word188 = state.word71 ^ state.word188;
        state.word188 = state.word105 & state.word188;
        state.word188 = state.word101 ^ state.word188;
        state.word101 = state.word2 | state.word135;
        state.word101 = state.word127 ^ state.word101;
        state.word170 = state.word105 & ~state.word101;
        state.word62 = state.word24 & ~state.word2;
        state.word189 = state.word135 & state.word62;
        state.word189 = state.word189 & ~state.word149;
        state.word190 = state.word149 | state.word62;
        state.word190 = state.word66 ^ state.word190;
        state.word66 = state.word135 & state.word62;
        state.word62 = state.word62 & state.word149;
        state.word191 = state.word139 & ~state.word2;
        state.word191 = state.word10 & ~state.word191;
        // word192 holds word2 XOR word24 and is read several more times below. It stays valid
        // because nothing writes word192 again in this method.
        state.word192 = state.word2 ^ state.word24;
        state.word193 = state.word192 & ~state.word149;
        state.word194 = state.word135 & ~state.word192;
        state.word194 = state.word24 ^ state.word194;
        state.word62 = state.word194 ^ state.word62;
        state.word62 = state.word40 | state.word62;
        state.word62 = state.word116 ^ state.word62;
        state.word66 = state.word192 ^ state.word66;
        state.word193 = state.word66 ^ state.word193;
        state.word193 = state.word193 & ~state.word40;
        state.word66 = state.word127 & ~state.word2;
        state.word66 = state.word57 ^ state.word66;
        state.word66 = state.word105 & state.word66;
        state.word66 = state.word25 ^ state.word66;
        state.word75 = state.word66 ^ state.word75;
        state.word75 = state.word34 | state.word75;
        state.word57 = state.word57 & ~state.word2;
        state.word77 = state.word57 ^ state.word77;
        state.word71 = state.word2 | state.word71;
        state.word71 = state.word135 ^ state.word71;
        state.word66 = state.word71 | state.word105;
        state.word66 = state.word25 ^ state.word66;
        state.word191 = state.word66 ^ state.word191;
        state.word75 = state.word191 ^ state.word75;
        // word45 gets its XOR update here and is not read again in this method.
        state.word45 = state.word75 ^ state.word45;
        state.word145 = state.word71 ^ state.word145;
        state.word127 = state.word127 & ~state.word2;
        state.word127 = state.word135 ^ state.word127;
        state.word170 = state.word127 ^ state.word170;
        state.word127 = state.word127 & ~state.word105;
        state.word127 = state.word101 ^ state.word127;
        state.word147 = state.word127 ^ state.word147;
        state.word147 = state.word34 | state.word147;
        state.word127 = state.word2 & state.word24;
        state.word101 = state.word149 | state.word127;
        state.word101 = state.word19 ^ state.word101;
        state.word101 = state.word40 | state.word101;
        state.word120 = state.word127 ^ state.word120;
        state.word19 = state.word135 & state.word127;
        state.word71 = state.word40 | state.word19;
        state.word101 = state.word19 ^ state.word101;
        state.word19 = state.word135 & ~state.word127;
        state.word19 = state.word2 ^ state.word19;
        state.word19 = state.word19 & ~state.word149;
        state.word19 = state.word120 ^ state.word19;
        state.word120 = state.word135 & ~state.word127;
        state.word120 = state.word149 | state.word120;
        state.word120 = state.word192 ^ state.word120;
        state.word71 = state.word120 ^ state.word71;
        state.word172 = state.word127 ^ state.word172;
        state.word120 = state.word135 & ~state.word127;
        state.word120 = state.word24 ^ state.word120;
        state.word189 = state.word120 ^ state.word189;
        state.word189 = state.word189 & ~state.word40;
        state.word189 = state.word190 ^ state.word189;
        state.word127 = state.word24 & ~state.word127;
        // word127 was word2 AND word24, so the step above turns it into word24 AND NOT word2. This
        // step keeps the word135 lanes where that is clear before the XOR with word175.
        state.word127 = state.word135 & ~state.word127;
        state.word127 = state.word175 ^ state.word127;
        state.word127 = state.word149 & ~state.word127;
        state.word175 = state.word135 & state.word2;
        state.word175 = state.word2 ^ state.word175;
        state.word175 = state.word175 & ~state.word149;
        state.word175 = state.word172 ^ state.word175;
        state.word172 = state.word135 & ~state.word2;
        state.word172 = state.word135 ^ state.word172;
        // word24 is recycled only after its last read as the updated value, which was in the
        // word127 step above. Every earlier gate that needed the real word24 already ran.
        state.word24 = state.word172 & ~state.word105;
        state.word24 = state.word148 ^ state.word24;
        state.word24 = state.word10 & ~state.word24;
        state.word24 = state.word188 ^ state.word24;
        state.word147 = state.word24 ^ state.word147;
        // word39 is still untouched at this point; it is first rewritten in the word61 gates that
        // follow. So this XOR mixes an incoming word into word147.
        state.word147 = state.word147 ^ state.word39;
        state.word172 = state.word105 & state.word172;
        state.word172 = state.word130 ^ state.word172;
        state.word172 = state.word10 & state.word172;
        state.word172 = state.word170 ^ state.word172;
        state.word172 = state.word172 & ~state.word34;
        state.word172 = state.word104 ^ state.word172;
        state.word56 = state.word172 ^ state.word56;
        // XOR followed by NOT is an XNOR update. On low bits, XORing 0011 with 0101 gives 0110,
        // and the complement gives 1001, with every higher bit of the word set as well.
        state.word56 = ~state.word56;
        state.word118 = state.word118 & ~state.word2;
        state.word118 = state.word26 ^ state.word118;
        state.word154 = state.word118 ^ state.word154;
        state.word154 = state.word10 & ~state.word154;
        state.word154 = state.word145 ^ state.word154;
        state.word145 = state.word135 & state.word2;
        state.word145 = state.word192 ^ state.word145;
        state.word127 = state.word145 ^ state.word127;
        state.word169 = state.word127 ^ state.word169;
        state.word103 = state.word145 ^ state.word103;
        state.word103 = state.word103 & ~state.word40;
        state.word103 = state.word175 ^ state.word103;
        state.word149 = state.word145 & ~state.word149;
        state.word149 = state.word194 ^ state.word149;
        state.word149 = state.word40 | state.word149;
        state.word149 = state.word19 ^ state.word149;
        // word2 is read as its update for the last time here. The result is folded into word134,
        // after which word2 serves as scratch for the word61 gates.
        state.word2 = state.word139 ^ state.word2;
        state.word2 = state.word105 & ~state.word2;
        state.word2 = state.word57 ^ state.word2;
        state.word2 = state.word10 & state.word2;
        state.word2 = state.word77 ^ state.word2;
        state.word2 = state.word34 | state.word2;
        state.word2 = state.word154 ^ state.word2;
        state.word134 = state.word2 ^ state.word134;
        state.word136 = state.word61 & ~state.word136;
        state.word81 = state.word61 & ~state.word81;
        state.word81 = state.word7 ^ state.word81;
        state.word81 = state.word31 | state.word81;
        state.word81 = state.word98 ^ state.word81;
        state.word81 = state.word23 & ~state.word81;
        state.word98 = state.word61 & ~state.word7;
        state.word2 = state.word98 & ~state.word15;
        state.word2 = state.word61 ^ state.word2;
        state.word13 = state.word2 ^ state.word13;
        state.word13 = state.word23 & ~state.word13;
        state.word98 = state.word15 | state.word98;
        state.word1 = state.word61 & state.word1;
        state.word1 = state.word39 ^ state.word1;
        state.word1 = state.word1 & state.word15;
        // word39 had been read unchanged by several word61 gates above. Only after those reads is
        // it reused to build the sum that, combined with word81, updates word50.
        state.word39 = state.word61 & ~state.word155;
        state.word39 = state.word7 ^ state.word39;
        state.word39 = state.word15 | state.word39;
        state.word39 = state.word94 ^ state.word39;
        state.word39 = state.word31 | state.word39;
        state.word39 = state.word68 ^ state.word39;
        state.word81 = state.word39 ^ state.word81;
        state.word50 = state.word81 ^ state.word50;
        state.word81 = ~state.word50;
        state.word155 = state.word155 ^ state.word61;
        state.word98 = state.word155 ^ state.word98;
        state.word110 = state.word61 & ~state.word110;
        state.word110 = state.word78 ^ state.word110;
        // word22 gets its update. The gates below each AND or AND-NOT it with a result left by the
        // word132 block, such as word187, word90, word48, word125 or word163, and then mask with
        // the updated word30.
        state.word22 = state.word110 ^ state.word22;
        state.word187 = state.word22 & ~state.word187;
        state.word187 = state.word142 ^ state.word187;
        state.word90 = state.word22 & ~state.word90;
        state.word90 = state.word92 ^ state.word90;
        state.word90 = state.word30 & state.word90;
        state.word48 = state.word22 & state.word48;
        state.word48 = state.word126 ^ state.word48;
        state.word90 = state.word48 ^ state.word90;
        state.word55 = state.word90 ^ state.word55;
        state.word55 = ~state.word55;
        state.word125 = state.word22 & state.word125;
        state.word125 = state.word119 ^ state.word125;
        state.word85 = state.word22 & state.word85;
        state.word85 = state.word43 ^ state.word85;
        state.word85 = state.word30 & ~state.word85;
        state.word85 = state.word187 ^ state.word85;
        state.word29 = state.word85 ^ state.word29;
        state.word163 = state.word22 & ~state.word163;
        state.word163 = state.word180 ^ state.word163;
        state.word74 = state.word22 & ~state.word74;
        state.word74 = state.word60 ^ state.word74;
        state.word74 = state.word74 & state.word30;
        state.word74 = state.word163 ^ state.word74;
        // word112, a mask in the word9 block, now gets its own XOR update. After this point it is
        // not read again in the method.
        state.word112 = state.word74 ^ state.word112;
        state.word138 = state.word22 & state.word138;
        state.word138 = state.word131 ^ state.word138;
        state.word138 = state.word30 & ~state.word138;
        state.word138 = state.word125 ^ state.word138;
        state.word51 = state.word138 ^ state.word51;
        state.word51 = ~state.word51;
        state.word102 = state.word61 & state.word102;
        state.word102 = state.word27 ^ state.word102;
        // word4 is updated, and each gate below combines it with a word prepared in the word26
        // block. word50 enters as an OR mask before the sums go into word7, word161, word47 and
        // word21.
        state.word4 = state.word102 ^ state.word4;
        state.word156 = state.word4 & ~state.word156;
        state.word156 = state.word72 ^ state.word156;
        state.word17 = state.word4 & state.word17;
        state.word17 = state.word42 ^ state.word17;
        state.word17 = state.word50 | state.word17;
        state.word114 = state.word4 & ~state.word114;
        state.word114 = state.word146 ^ state.word114;
        state.word114 = state.word114 & ~state.word50;
        state.word144 = state.word4 & ~state.word144;
        state.word144 = state.word177 ^ state.word144;
        state.word17 = state.word144 ^ state.word17;
        state.word7 = state.word17 ^ state.word7;
        state.word7 = ~state.word7;
        state.word99 = state.word4 & ~state.word99;
        state.word99 = state.word33 ^ state.word99;
        state.word141 = state.word4 & state.word141;
        state.word141 = state.word165 ^ state.word141;
        state.word141 = state.word50 | state.word141;
        state.word141 = state.word156 ^ state.word141;
        state.word161 = state.word141 ^ state.word161;
        state.word161 = ~state.word161;
        state.word181 = state.word4 & ~state.word181;
        state.word181 = state.word0 ^ state.word181;
        state.word114 = state.word181 ^ state.word114;
        state.word47 = state.word114 ^ state.word47;
        state.word183 = state.word4 & state.word183;
        state.word183 = state.word166 ^ state.word183;
        state.word183 = state.word50 | state.word183;
        state.word183 = state.word99 ^ state.word183;
        state.word21 = state.word183 ^ state.word21;
        state.word183 = state.word61 & ~state.word100;
        // (word61 AND NOT word100) XOR word100 reduces to word61 OR word100: a lane with word100=1
        // gives 0^1=1, and a lane with word100=0 passes word61.
        state.word183 = state.word100 ^ state.word183;
        state.word176 = state.word183 ^ state.word176;
        state.word176 = state.word176 & ~state.word31;
        state.word176 = state.word73 ^ state.word176;
        state.word176 = state.word23 & ~state.word176;
        state.word1 = state.word183 ^ state.word1;
        state.word1 = state.word31 | state.word1;
        state.word1 = state.word113 ^ state.word1;
        state.word176 = state.word1 ^ state.word176;
        // word54 gets its update. It was a mask in the opening stretch, and from here it is
        // combined with the word30/word44 functions and with word179, word164 and word49.
        state.word54 = state.word176 ^ state.word54;
        state.word176 = state.word44 ^ state.word54;
        state.word1 = state.word54 | state.word18;
        state.word1 = state.word58 ^ state.word1;
        state.word1 = state.word179 | state.word1;
        state.word113 = state.word54 | state.word30;
        state.word113 = state.word58 ^ state.word113;
        state.word38 = state.word113 ^ state.word38;
        state.word113 = state.word76 & ~state.word54;
        state.word173 = state.word113 ^ state.word173;
        state.word173 = state.word164 | state.word173;
        state.word73 = state.word54 | state.word76;
        state.word73 = state.word30 ^ state.word73;
        state.word100 = state.word58 & ~state.word54;
        state.word18 = state.word54 | state.word18;
        state.word18 = state.word44 ^ state.word18;
        state.word99 = state.word179 | state.word18;
        state.word157 = state.word18 ^ state.word157;
        state.word157 = state.word164 | state.word157;
        state.word50 = state.word153 & ~state.word54;
        state.word50 = state.word50 & ~state.word179;
        state.word50 = state.word164 | state.word50;
        state.word166 = state.word54 | state.word30;
        state.word166 = state.word96 ^ state.word166;
        state.word96 = state.word76 & ~state.word54;
        // (word76 AND NOT word54) XOR word76 reduces to word76 AND word54, and the OR with word179
        // follows.
        state.word96 = state.word76 ^ state.word96;
        state.word96 = state.word179 | state.word96;
        state.word114 = state.word30 & ~state.word54;
        state.word96 = state.word114 ^ state.word96;
        state.word114 = state.word54 | state.word30;
        state.word114 = state.word30 ^ state.word114;
        state.word114 = state.word114 & ~state.word179;
        state.word114 = state.word100 ^ state.word114;
        state.word100 = state.word109 & ~state.word54;
        // Like the word76 case above, this gives word109 AND word54; word114 before it reduces to
        // word54 AND NOT word30.
        state.word100 = state.word109 ^ state.word100;
        state.word181 = state.word179 | state.word100;
        state.word181 = state.word176 ^ state.word181;
        state.word176 = state.word44 & ~state.word54;
        state.word176 = state.word30 ^ state.word176;
        state.word1 = state.word176 ^ state.word1;
        state.word50 = state.word1 ^ state.word50;
        state.word176 = state.word179 & state.word176;
        state.word176 = state.word113 ^ state.word176;
        state.word157 = state.word176 ^ state.word157;
        state.word157 = state.word157 & ~state.word49;
        // This ends word44's use as the input to these gates; it then holds scratch values and
        // finally the complement of word54.
        state.word44 = state.word54 | state.word44;
        state.word44 = state.word76 ^ state.word44;
        state.word99 = state.word44 ^ state.word99;
        state.word44 = state.word54 | state.word76;
        state.word44 = state.word44 & ~state.word179;
        state.word44 = state.word18 ^ state.word44;
        state.word44 = state.word164 | state.word44;
        state.word44 = state.word114 ^ state.word44;
        state.word157 = state.word44 ^ state.word157;
        // word61 is XORed into the word157 sum, and the complement is taken. So word157 ends as an
        // XNOR of that sum with the updated word61.
        state.word157 = state.word157 ^ state.word61;
        state.word157 = ~state.word157;
        state.word44 = ~state.word54;
        state.word114 = state.word76 & ~state.word54;
        state.word114 = state.word153 ^ state.word114;
        state.word153 = state.word179 | state.word114;
        state.word153 = state.word100 ^ state.word153;
        state.word153 = state.word153 & ~state.word164;
        state.word153 = state.word38 ^ state.word153;
        state.word114 = state.word114 & ~state.word179;
        state.word114 = state.word166 ^ state.word114;
        state.word114 = state.word114 & ~state.word164;
        state.word114 = state.word181 ^ state.word114;
        state.word181 = state.word109 & ~state.word54;
        state.word181 = state.word58 ^ state.word181;
        state.word162 = state.word181 ^ state.word162;
        state.word162 = state.word164 | state.word162;
        state.word162 = state.word96 ^ state.word162;
        state.word162 = state.word49 | state.word162;
        state.word162 = state.word153 ^ state.word162;
        // word9 and word121 each get a second XOR update here, on top of the ones they received
        // from the opening stretch.
        state.word9 = state.word162 ^ state.word9;
        state.word179 = state.word181 & ~state.word179;
        state.word179 = state.word73 ^ state.word179;
        state.word173 = state.word179 ^ state.word173;
        state.word173 = state.word173 & ~state.word49;
        state.word173 = state.word114 ^ state.word173;
        state.word121 = state.word173 ^ state.word121;
        state.word76 = state.word54 | state.word76;
        state.word76 = state.word109 ^ state.word76;
        state.word123 = state.word76 ^ state.word123;
        state.word123 = state.word123 & ~state.word164;
        state.word123 = state.word99 ^ state.word123;
        state.word123 = state.word49 | state.word123;
        state.word123 = state.word50 ^ state.word123;
        state.word129 = state.word123 ^ state.word129;
        // word129 gets its second update as an XNOR of its first-updated value with the word123
        // sum, using the same XOR-then-complement shape as word56 and word55.
        state.word129 = ~state.word129;
        state.word183 = state.word15 | state.word183;
        state.word183 = state.word183 & ~state.word31;
        state.word183 = state.word98 ^ state.word183;
        state.word13 = state.word183 ^ state.word13;
        // word32 gets its update. The gates below AND or AND-NOT it with sums from the word159 and
        // word2 blocks, mask some with word164, and fold the results into word37, word89, word83,
        // word137, word41, word67, word84 and word101.
        state.word32 = state.word13 ^ state.word32;
        state.word193 = state.word32 | state.word193;
        state.word193 = state.word149 ^ state.word193;
        state.word37 = state.word193 ^ state.word37;
        state.word137 = state.word32 & ~state.word137;
        state.word137 = state.word6 ^ state.word137;
        state.word137 = state.word164 & ~state.word137;
        state.word152 = state.word32 & state.word152;
        state.word152 = state.word79 ^ state.word152;
        state.word152 = state.word152 & ~state.word164;
        state.word159 = state.word32 & state.word159;
        state.word159 = state.word164 | state.word159;
        state.word103 = state.word103 | state.word32;
        state.word103 = state.word169 ^ state.word103;
        state.word89 = state.word103 ^ state.word89;
        state.word86 = state.word32 & ~state.word86;
        state.word86 = state.word3 ^ state.word86;
        state.word152 = state.word86 ^ state.word152;
        state.word83 = state.word152 ^ state.word83;
        state.word83 = ~state.word83;
        state.word137 = state.word86 ^ state.word137;
        state.word137 = state.word137 ^ state.word31;
        // word31 still holds its incoming value here, since it is rewritten only in the word171
        // gates below. So word137 ends as the complement of word86 XOR word137 XOR that incoming
        // word31.
        state.word137 = ~state.word137;
        state.word59 = state.word32 & state.word59;
        state.word59 = state.word185 ^ state.word59;
        state.word159 = state.word59 ^ state.word159;
        state.word41 = state.word159 ^ state.word41;
        state.word62 = state.word62 & ~state.word32;
        state.word62 = state.word189 ^ state.word62;
        state.word67 = state.word62 ^ state.word67;
        state.word16 = state.word32 & ~state.word16;
        state.word16 = state.word128 ^ state.word16;
        // word164 is recycled as word16 AND NOT word164, which reads its updated value for the
        // last time. It is XORed with word151 and folded into word84, and then reused as scratch
        // in the word140 gates.
        state.word164 = state.word16 & ~state.word164;
        state.word151 = state.word32 & ~state.word151;
        state.word151 = state.word80 ^ state.word151;
        state.word164 = state.word151 ^ state.word164;
        state.word84 = state.word164 ^ state.word84;
        state.word101 = state.word101 & ~state.word32;
        state.word101 = state.word71 ^ state.word101;
        state.word101 = state.word101 ^ state.word15;
        state.word101 = ~state.word101;
        state.word171 = state.word61 & state.word171;
        state.word171 = state.word186 ^ state.word171;
        state.word186 = state.word171 & ~state.word15;
        state.word186 = state.word136 ^ state.word186;
        state.word31 = state.word186 & ~state.word31;
        state.word171 = state.word15 | state.word171;
        state.word171 = state.word46 ^ state.word171;
        state.word31 = state.word171 ^ state.word31;
        state.word91 = state.word31 ^ state.word91;
        // The last XOR update goes into word140. Every remaining gate combines it with word108,
        // word93, word122, word20, word12, word36, word4, word124 or word64.
        state.word140 = state.word91 ^ state.word140;
        state.word91 = state.word108 & ~state.word140;
        state.word95 = state.word95 & ~state.word140;
        state.word95 = state.word20 ^ state.word95;
        state.word95 = state.word95 & state.word122;
        state.word31 = state.word93 & state.word140;
        // word171 is computed as word132 AND NOT (word108 AND word93 AND word140 AND NOT word122),
        // after word31 has been reassigned to word93 AND word140.
        state.word171 = state.word31 & ~state.word122;
        state.word171 = state.word108 & state.word171;
        state.word171 = state.word132 & ~state.word171;
        state.word46 = state.word28 & ~state.word140;
        state.word46 = state.word20 ^ state.word46;
        state.word15 = state.word122 | state.word140;
        state.word186 = state.word15 & ~state.word108;
        state.word15 = state.word15 | state.word108;
        state.word136 = state.word20 & ~state.word140;
        state.word136 = state.word69 ^ state.word136;
        state.word136 = state.word122 & ~state.word136;
        state.word61 = state.word12 & ~state.word140;
        state.word61 = state.word20 ^ state.word61;
        state.word61 = state.word122 | state.word61;
        state.word61 = state.word158 ^ state.word61;
        state.word61 = state.word4 & ~state.word61;
        state.word71 = state.word140 | state.word20;
        state.word71 = state.word158 ^ state.word71;
        state.word164 = state.word71 & ~state.word122;
        state.word164 = state.word46 ^ state.word164;
        state.word95 = state.word71 ^ state.word95;
        state.word61 = state.word95 ^ state.word61;
        state.word95 = state.word93 & ~state.word140;
        state.word71 = state.word95 & ~state.word122;
        state.word71 = state.word31 ^ state.word71;
        state.word91 = state.word71 ^ state.word91;
        state.word71 = state.word108 & state.word95;
        state.word46 = state.word95 & ~state.word122;
        state.word184 = state.word46 ^ state.word184;
        state.word184 = state.word132 & state.word184;
        state.word184 = state.word186 ^ state.word184;
        state.word184 = state.word184 & ~state.word64;
        state.word95 = state.word95 ^ state.word122;
        // A three-way XOR of word95, word122 and word108, where word95 is word93 AND NOT word140
        // at this point.
        state.word95 = state.word95 ^ state.word108;
        state.word186 = state.word140 | state.word158;
        state.word186 = state.word20 ^ state.word186;
        state.word46 = state.word140 | state.word20;
        state.word46 = state.word36 ^ state.word46;
        state.word46 = state.word46 & ~state.word122;
        state.word151 = state.word140 | state.word12;
        state.word151 = state.word20 ^ state.word151;
        state.word151 = state.word122 & ~state.word151;
        state.word151 = state.word158 ^ state.word151;
        state.word151 = state.word4 & state.word151;
        state.word80 = state.word140 & ~state.word122;
        state.word80 = state.word31 ^ state.word80;
        state.word36 = state.word36 & ~state.word140;
        state.word36 = state.word122 | state.word36;
        state.word36 = state.word186 ^ state.word36;
        state.word151 = state.word36 ^ state.word151;
        state.word158 = state.word140 | state.word158;
        state.word158 = state.word12 ^ state.word158;
        state.word46 = state.word158 ^ state.word46;
        state.word46 = state.word4 & state.word46;
        state.word46 = state.word164 ^ state.word46;
        state.word164 = state.word46 & state.word124;
        state.word164 = state.word61 ^ state.word164;
        // word11 and word97 each take one XOR update from the same pair of gates. One uses word46
        // AND word124, the other word124 OR word46, each XORed with word61.
        state.word11 = state.word164 ^ state.word11;
        state.word46 = state.word124 | state.word46;
        state.word46 = state.word61 ^ state.word46;
        state.word97 = state.word46 ^ state.word97;
        // These last gates leave their results in word136, word158 and word46, and nothing after
        // them in this method reads those values.
        state.word136 = state.word158 ^ state.word136;
        state.word136 = state.word4 & ~state.word136;
        state.word158 = state.word122 | state.word140;
        state.word46 = ~state.word140;
    }

}
