/*
 * Holds two parallel lookup tables: bank codes and institution names. Both arrays have 54 entries,
 * so the code at one index and the name at the same index form a pair. Nothing here searches the
 * arrays, so a caller finds the code in bankCodes and reads bankNames at the same index. Adding,
 * removing or reordering an entry in one array without the same change in the other shifts every
 * later pairing.
 */
package unnamed;

public final class BankRegistry {
    /**
     * Four-digit codes are stored as strings so leading zeros survive: "0100" would become 100 as
     * an int. They run in strictly ascending order with no duplicates, so a binary search over
     * this array gives an index that is also valid in bankNames.
     */
    public static final String[] bankCodes = {
            "0100", "0300", "0600",
            "0710", "0800", "2010",
            "2020", "2030", "2060",
            "2070", "2100", "2200",
            "2220", "2240", "2250",
            "2260", "2275", "2600",
            "2700", "3030", "3050",
            "3060", "3500", "4000",
            "4300", "5500", "5800",
            "6000", "6100", "6200",
            "6210", "6300", "6700",
            "6800", "7910", "7940",
            "7950", "7960", "7970",
            "7980", "7990", "8030",
            "8040", "8060", "8090",
            "8150", "8200", "8220",
            "8230", "8240", "8250",
            "8260", "8265", "8270"
    };
    /**
     * Names are matched to bankCodes by position: index 0 pairs with "0100" and the last entry,
     * index 53, with "8270". A name added without its code, or the reverse, breaks every later
     * pairing.
     */
    public static final String[] bankNames = {
            "Komerční banka, a.s.",
            "Československá obchodní banka, a.s.",
            "MONETA Money Bank, a.s.",
            "Česká národní banka",
            "Česká spořitelna, a.s.",
            "Fio banka, a.s.",
            "MUFG Bank (Europe) N.V. Prague Branch",
            "Československé úvěrní družstvo",
            "Citfin, spořitelní družstvo",
            "Moravský Peněžní Ústav – spořitelní družstvo",
            "Hypoteční banka, a.s.",
            "Peněžní dům, spořitelní družstvo",
            "Artesa, spořitelní družstvo",
            "Poštová banka, a.s., pobočka Česká republika",
            "Banka CREDITAS a.s.",
            "NEY spořitelní družstvo",
            "Podnikatelská družstevní záložna",
            "Citibank Europe plc, organizační složka",
            "UniCredit Bank Czech Republic and Slovakia, a.s.",
            "Air Bank a.s.",
            "BNP Paribas Personal Finance SA, odštěpný závod",
            "PKO BP S.A., Czech Branch",
            "ING Bank N.V.",
            "Expobank CZ a.s.",
            "Českomoravská záruční a rozvojová banka, a.s.",
            "Raiffeisenbank a.s.",
            "J & T BANKA, a.s.",
            "PPF banka a.s.",
            "Equa bank a.s.",
            "COMMERZBANK Aktiengesellschaft, pobočka Praha",
            "mBank S.A., organizační složka",
            "BNP Paribas S.A., pobočka Česká republika",
            "Všeobecná úverová banka a.s., pobočka Praha",
            "Sberbank CZ, a.s.",
            "Deutsche Bank Aktiengesellschaft Filiale Prag, organizační složka",
            "Waldviertler Sparkasse Bank AG",
            "Raiffeisen stavební spořitelna a.s.",
            "Českomoravská stavební spořitelna, a.s.",
            "Wüstenrot - stavební spořitelna a.s.",
            "Wüstenrot hypoteční banka a.s.",
            "Modrá pyramida stavební spořitelna, a.s.",
            "Volksbank Raiffeisenbank Nordoberpfalz eG pobočka Cheb",
            "Oberbank AG pobočka Česká republika",
            "Stavební spořitelna České spořitelny, a.s.",
            "Česká exportní banka, a.s.",
            "HSBC Bank plc - pobočka Praha",
            "PRIVAT BANK AG der Raiffeisenlandesbank Oberösterreich Aktiengesellschaft, pobočka Česká republika",
            "Payment Execution s.r.o.",
            "EEPAYS s.r.o.",
            "Družstevní záložna Kredit",
            "Bank of China (Hungary) Close Ltd. Prague branch, odštěpný závod",
            "PAYMASTER a.s.",
            "Industrial and Commercial Bank of China Limited Prague Branch, odštěpný závod",
            "Fairplay Pay s.r.o."
    };

}
