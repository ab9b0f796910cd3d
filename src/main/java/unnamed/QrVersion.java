/*
 * Fixed table of 30 symbol versions. Each entry holds its two dimensions, two alignment values and
 * an error-correction block layout. The constructor derives the total codeword count from that
 * layout once, and every field is final. Position i of VERSIONS holds version i + 1. Versions 1 to
 * 24 have equal X and Y dimensions, and 25 to 30 differ.
 */
package unnamed;

public final class QrVersion
{
    /**
     * Only version 24 uses the two-group EcBlocks constructor; every other entry has one group. As
     * a worked total, version 1 gives 1 x (3 + 5) = 8 codewords, and version 17 gives 4 x (92 +
     * 36) = 512.
     */
    public static final QrVersion[] VERSIONS =
    {
        new QrVersion(1, 10, 10, 8, 8,
            new EcBlocks(5, new EcBlock(1, 3))),
        new QrVersion(2, 12, 12, 10, 10,
            new EcBlocks(7, new EcBlock(1, 5))),
        new QrVersion(3, 14, 14, 12, 12,
            new EcBlocks(10, new EcBlock(1, 8))),
        new QrVersion(4, 16, 16, 14, 14,
            new EcBlocks(12, new EcBlock(1, 12))),
        new QrVersion(5, 18, 18, 16, 16,
            new EcBlocks(14, new EcBlock(1, 18))),
        new QrVersion(6, 20, 20, 18, 18,
            new EcBlocks(18, new EcBlock(1, 22))),
        new QrVersion(7, 22, 22, 20, 20,
            new EcBlocks(20, new EcBlock(1, 30))),
        new QrVersion(8, 24, 24, 22, 22,
            new EcBlocks(24, new EcBlock(1, 36))),
        new QrVersion(9, 26, 26, 24, 24,
            new EcBlocks(28, new EcBlock(1, 44))),
        new QrVersion(10, 32, 32, 14, 14,
            new EcBlocks(36, new EcBlock(1, 62))),
        new QrVersion(11, 36, 36, 16, 16,
            new EcBlocks(42, new EcBlock(1, 86))),
        new QrVersion(12, 40, 40, 18, 18,
            new EcBlocks(48, new EcBlock(1, 114))),
        new QrVersion(13, 44, 44, 20, 20,
            new EcBlocks(56, new EcBlock(1, 144))),
        new QrVersion(14, 48, 48, 22, 22,
            new EcBlocks(68, new EcBlock(1, 174))),
        new QrVersion(15, 52, 52, 24, 24,
            new EcBlocks(42, new EcBlock(2, 102))),
        new QrVersion(16, 64, 64, 14, 14,
            new EcBlocks(56, new EcBlock(2, 140))),
        new QrVersion(17, 72, 72, 16, 16,
            new EcBlocks(36, new EcBlock(4, 92))),
        new QrVersion(18, 80, 80, 18, 18,
            new EcBlocks(48, new EcBlock(4, 114))),
        new QrVersion(19, 88, 88, 20, 20,
            new EcBlocks(56, new EcBlock(4, 144))),
        new QrVersion(20, 96, 96, 22, 22,
            new EcBlocks(68, new EcBlock(4, 174))),
        new QrVersion(21, 104, 104, 24, 24,
            new EcBlocks(56, new EcBlock(6, 136))),
        new QrVersion(22, 120, 120, 18, 18,
            new EcBlocks(68, new EcBlock(6, 175))),
        new QrVersion(23, 132, 132, 20, 20,
            new EcBlocks(62, new EcBlock(8, 163))),
        new QrVersion(24, 144, 144, 22, 22,
            new EcBlocks(
                new EcBlock(8, 156),
                new EcBlock(2, 155))),
        new QrVersion(25, 8, 18, 6, 16,
            new EcBlocks(7, new EcBlock(1, 5))),
        new QrVersion(26, 8, 32, 6, 14,
            new EcBlocks(11, new EcBlock(1, 10))),
        new QrVersion(27, 12, 26, 10, 24,
            new EcBlocks(14, new EcBlock(1, 16))),
        new QrVersion(28, 12, 36, 10, 16,
            new EcBlocks(18, new EcBlock(1, 22))),
        new QrVersion(29, 16, 36, 14, 16,
            new EcBlocks(24, new EcBlock(1, 32))),
        new QrVersion(30, 16, 48, 14, 22,
            new EcBlocks(28, new EcBlock(1, 49)))
    };

    public final int version;
    /**
     * Sum over block groups of count x (data codewords + error-correction codewords per block),
     * set at the end of the constructor.
     */
    public final int totalCodewords;
    public final int dimensionX;
    public final int dimensionY;
    public final int alignmentX;
    public final int alignmentY;
    public final EcBlocks ecBlocks;

    public QrVersion(int version,
                      int dimensionX, int dimensionY,
                      int alignmentX, int alignmentY,
                      EcBlocks ecBlocks)
    {
        this.version = version;
        this.dimensionX = dimensionX;
        this.dimensionY = dimensionY;
        this.alignmentX = alignmentX;
        this.alignmentY = alignmentY;
        this.ecBlocks = ecBlocks;

        // Each block holds its data codewords plus the error-correction codewords
        int total = 0;
        // One error-correction count applies to every group. So version 24 gives 8 x (156 + 62) +
        // 2 x (155 + 62) = 1744 + 434 = 2178.
        int ecCodewords = ecBlocks.ecCodewordsPerBlock;
        EcBlock[] ecbArray = ecBlocks.blocks;
        for (EcBlock ecBlock : ecbArray)
        {
            total += ecBlock.count * (ecBlock.dataCodewords + ecCodewords);
        }
        this.totalCodewords = total;
    }

    /**
     * Prints only the version number, e.g. "7" for the seventh entry.
     */
    @Override
    public final String toString()
    {
        return String.valueOf(version);
    }

    /**
     * <p>Number of blocks and the data codewords in each block for one symbol version.</p>
     */
    public static final class EcBlock
    {
        public final int count;
        public final int dataCodewords;

        public EcBlock(int count, int dataCodewords)
        {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }

    /**
     * <p>The error-correction codewords per block and the blocks of one symbol version.</p>
     */
    public static final class EcBlocks
    {
        public final int ecCodewordsPerBlock;
        public final EcBlock[] blocks;

        /**
         * Single group with an explicit error-correction count, e.g. EcBlocks(5, new EcBlock(1,
         * 3)) for version 1.
         */
        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock)
        {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            blocks = new EcBlock[] { ecBlock };
        }

        /**
         * Two groups of different data sizes that share a fixed 62 error-correction codewords per
         * block; blocks keeps the argument order.
         */
        public EcBlocks(EcBlock ecBlock1, EcBlock ecBlock2)
        {
            this.ecCodewordsPerBlock = 62;
            blocks = new EcBlock[] { ecBlock1, ecBlock2 };
        }
    }
}
