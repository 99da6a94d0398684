/*
 * Holds the mod's game settings as static fields and moves them two ways: to and from a per-world
 * text file of "key: value;" lines, and across the network as a Forge message whose body is the
 * same fields in a fixed binary order. writeFile and readFile walk the fields in one shared order,
 * with small write/read helpers formatting or parsing one line each, while sendWW2DataPacket and
 * readPacket do the same over a ByteBuf and are called by toBytes and fromBytes. All of these work
 * on the same static state, so loading the file or decoding a message replaces the live settings
 * directly. setDefaultValues must run before saving or sending, because lobbySpawn starts out
 * null.
 */
package ww2.handlers;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

import ww2.WWII;

/**
 * Instances carry no state of their own: a message's content is whatever the static fields hold
 * when toBytes runs, and decoding overwrites those same fields.
 */
public class WWIIDataHandler
        implements IMessage {
    public static boolean nametags;
    public static boolean zombieReal;
    public static boolean giveMoney = false;
    public static boolean placeFlames = false;
    public static boolean explosionBreak = false;
    public static boolean countBotDeaths;
    public static boolean western = false;
    public static boolean teamDamage = false;
    public static boolean arcadeMode = false;
    public static boolean bleed = false;
    public static boolean tdmenu;
    /**
     * Starts as "None", which is also what readString returns when the gameType line is missing.
     */
    public static String gameType = "None";
    public static int armsRaceAmount;
    public static int ffaKillCount;
    /**
     * Null until setDefaultValues, readFile or readPacket assigns it; writePos and sendPosition
     * dereference it.
     */
    public static Position lobbySpawn;
    public static ArrayList<Integer> armsRaceGuns = new ArrayList();
    public static ArrayList<Integer> armsRaceAmmo = new ArrayList();
    public static ArrayList<Position> spawnPosTDM = new ArrayList();
    public static ArrayList<Position> attackSpawns = new ArrayList();
    /**
     * Compared against 1 by getDefendingSide, so sides are numbered 1 and 2.
     */
    public static int attackingSide;
    public static int axisBotCount;
    public static int allyBotCount;
    public static int genBotCount;
    public static int allyLifePool;
    public static int allyLives;
    public static int axisLifePool;
    public static int axisLives;

    /**
     * readFile appends to these lists without clearing them, while readPacket clears them before
     * refilling.
     */
    public static ArrayList<WW2Base> bases = new ArrayList();
    public static ArrayList<WW2Class> classes = new ArrayList();

    /**
     * The lists get new objects rather than being cleared, so any reference held elsewhere to an
     * old list keeps the old contents.
     */
    public static void setDefaultValues() {
        nametags = true;
        zombieReal = true;
        giveMoney = false;
        placeFlames = false;
        explosionBreak = false;
        countBotDeaths = true;
        western = false;
        teamDamage = false;
        arcadeMode = false;
        bleed = false;
        gameType = "None";
        armsRaceAmount = 20;
        tdmenu = true;
        ffaKillCount = 30;
        lobbySpawn = new Position();
        armsRaceGuns = new ArrayList<>();
        armsRaceAmmo = new ArrayList<>();
        spawnPosTDM = new ArrayList<>();
        attackSpawns = new ArrayList<>();
        attackingSide = 1;
        axisBotCount = 8;
        allyBotCount = 8;
        genBotCount = 4;
        allyLifePool = 50;
        allyLives = 50;
        axisLifePool = 50;
        axisLives = 50;
        bases = new ArrayList<>();
        classes = new ArrayList<>();
    }

    /**
     * With WWII.cauldron set, the file lives in one shared "WWII Mod" folder, with the string from
     * srv.func_71270_I() prefixed to the file name; otherwise it sits in a ww2 folder under that
     * name inside WWII.saves.
     */
    public static void writeFile(MinecraftServer srv) {
        File file = null;
        if (WWII.cauldron) {
            file = new File(WWII.mcDir, "WWII Mod/" + srv.func_71270_I() + "settings.txt");
        } else {
            file = new File(WWII.saves, srv.func_71270_I() + "/ww2/" + "settings.txt");
        }
        // A missing file is first created empty and then the method calls itself; on that second
        // call the file exists, so the else branch writes the contents.
        if (!file.exists()) {
            try {
                File folder = null;
                if (WWII.cauldron) {
                    folder = new File(WWII.mcDir, "WWII Mod");
                } else {
                    folder = new File(WWII.saves, srv.func_71270_I() + "/ww2");
                }
                if (!folder.exists()) {
                    // mkdir creates only the last directory, so the parent directory must already
                    // exist.
                    folder.mkdir();
                }
                BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                writer.close();
                if (!file.exists()) {
                    file.createNewFile();
                }
                writeFile(srv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean cancel = false;
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));

                // The class and base counts go first so readFile knows how many class and base
                // blocks to read after the scalar settings.
                int lengthc = classes.size();
                int length = bases.size();
                writeInteger(writer, "classAmount", lengthc);
                writeInteger(writer, "baseAmount", length);
                writeBoolean(writer, "nametags", nametags);
                writeBoolean(writer, "realisticZombies", zombieReal);
                writeBoolean(writer, "allowMoney", giveMoney);
                writeBoolean(writer, "placeFlames", placeFlames);
                writeBoolean(writer, "explosionBreak", explosionBreak);
                writeBoolean(writer, "countBotDeaths", countBotDeaths);
                writeBoolean(writer, "western", western);
                writeBoolean(writer, "teamDamage", teamDamage);
                writeBoolean(writer, "arcadeMode", arcadeMode);
                writeBoolean(writer, "bleeding", bleed);
                writeBoolean(writer, "tdmenu", tdmenu);
                writeString(writer, "gameType", gameType);
                writePos(writer, "lobpos", lobbySpawn);
                // Each spawn list is stored as three integer lists, one per axis, under keys
                // ending X, Y and Z; readFile reads them back in this same order.
                writeArray(writer, "attackSPosX", Position.writeAxisToArray(attackSpawns, 0));
                writeArray(writer, "attackSPosY", Position.writeAxisToArray(attackSpawns, 1));
                writeArray(writer, "attackSPosZ", Position.writeAxisToArray(attackSpawns, 2));
                writeArray(writer, "tdmPosX", Position.writeAxisToArray(spawnPosTDM, 0));
                writeArray(writer, "tdmPosY", Position.writeAxisToArray(spawnPosTDM, 1));
                writeArray(writer, "tdmPosZ", Position.writeAxisToArray(spawnPosTDM, 2));
                writeInteger(writer, "axisBots", axisBotCount);
                writeInteger(writer, "allyBots", allyBotCount);
                writeInteger(writer, "attackingSide", attackingSide);
                writeInteger(writer, "armsRaceAmount", armsRaceAmount);
                writeInteger(writer, "axisLifePool", axisLifePool);
                writeInteger(writer, "allyLifePool", allyLifePool);
                writeInteger(writer, "axisLives", axisLives);
                writeInteger(writer, "allyLives", allyLives);
                writeInteger(writer, "makillcount", ffaKillCount);
                writeInteger(writer, "genbcount", genBotCount);
                // Each class writes its own lines under the key prefix WW2Class0, WW2Class1 and so
                // on; that format belongs to WW2Class.write and must match WW2Class.read.
                for (int x = 0; x < lengthc; x++) {
                    classes.get(x).write(writer, "WW2Class" + x);
                }
                for (int i = 0; i < length; i++) {
                    writeBase(writer, "ww2Base" + i, bases.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
                cancel = true;
            }
            // Closing flushes the buffered text to disk; this happens only on the path where no
            // write threw.
            if (!cancel) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Read-ahead limit passed to mark: each read helper peeks at one line and may rewind, so a
     * line must stay within this many characters for the rewind to be possible.
     */
    static int BUFFER_SIZE = 1000;

    public static void readFile(MinecraftServer srv) {
        try {
            File file = null;
            if (WWII.cauldron) {
                file = new File(WWII.mcDir, "WWII Mod/" + srv.func_71270_I() + "settings.txt");
            } else {
                file = new File(WWII.saves, srv.func_71270_I() + "/ww2/" + "settings.txt");
            }

            if (file.exists()) {
                FileReader fr = new FileReader(file);
                BufferedReader reader = new BufferedReader(fr);

                // The counts are read outside the inner try blocks, so a failure here skips the
                // whole load through the outer catch.
                int lengthc = readInteger(reader, "classAmount");
                int length = readInteger(reader, "baseAmount");
                // The scalar settings share one try: a failure stops the remaining scalars, but
                // loading still goes on to classes and bases from wherever the reader then stands.
                try {
                    nametags = readBoolean(reader, "nametags");
                    zombieReal = readBoolean(reader, "realisticZombies");
                    giveMoney = readBoolean(reader, "allowMoney");
                    placeFlames = readBoolean(reader, "placeFlames");
                    explosionBreak = readBoolean(reader, "explosionBreak");
                    countBotDeaths = readBoolean(reader, "countBotDeaths");
                    western = readBoolean(reader, "western");
                    teamDamage = readBoolean(reader, "teamDamage");
                    arcadeMode = readBoolean(reader, "arcadeMode");
                    bleed = readBoolean(reader, "bleeding");
                    tdmenu = readBoolean(reader, "tdmenu");
                    gameType = readString(reader, "gameType");
                    lobbySpawn = readPos(reader, "lobpos");
                    // These lines are consumed with readLine directly, with no mark, so each call
                    // uses up exactly one line whether or not its key matches.
                    Position.readAxisFromArray(attackSpawns, readArray(reader.readLine(), "attackSPosX"), 0);
                    Position.readAxisFromArray(attackSpawns, readArray(reader.readLine(), "attackSPosY"), 1);
                    Position.readAxisFromArray(attackSpawns, readArray(reader.readLine(), "attackSPosZ"), 2);
                    Position.readAxisFromArray(spawnPosTDM, readArray(reader.readLine(), "tdmPosX"), 0);
                    Position.readAxisFromArray(spawnPosTDM, readArray(reader.readLine(), "tdmPosY"), 1);
                    Position.readAxisFromArray(spawnPosTDM, readArray(reader.readLine(), "tdmPosZ"), 2);
                    axisBotCount = readInteger(reader, "axisBots");
                    allyBotCount = readInteger(reader, "allyBots");
                    attackingSide = readInteger(reader, "attackingSide");
                    armsRaceAmount = readInteger(reader, "armsRaceAmount");
                    axisLifePool = readInteger(reader, "axisLifePool");
                    allyLifePool = readInteger(reader, "allyLifePool");
                    axisLives = readInteger(reader, "axisLives");
                    allyLives = readInteger(reader, "allyLives");
                    ffaKillCount = readInteger(reader, "makillcount");
                    genBotCount = readInteger(reader, "genbcount");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Classes and bases are appended, so loading into non-empty lists keeps the old
                // entries ahead of the loaded ones.
                try {
                    for (int x = 0; x < lengthc; x++) {
                        WW2Class clas = new WW2Class();
                        classes.add(clas.read(reader, "WW2Class" + x));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    for (int i = 0; i < length; i++) {
                        bases.add(readBase(reader, "ww2Base" + i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                reader.close();
                fr.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every element, including the last, is followed by ", ", e.g. [3, -7] becomes "tdmPosX: [3,
     * -7, ];"; readArray depends on that trailing separator.
     */
    private static void writeArray(BufferedWriter writer, String name, ArrayList<Integer> list) throws IOException {
        writer.write(name + ": [");
        for (int i = 0; i < list.size(); i++) {
            writer.write(list.get(i) + ", ");
        }
        writer.write("];");
        writer.newLine();
    }

    /**
     * Takes each number before a comma, after the "[", until no comma is left. Tracing "tdmPosX:
     * [3, -7, ];": the text after "[" is "3, -7, ];", which yields 3, then -7, and the loop stops
     * at "];".
     */
    private static ArrayList<Integer> readArray(String line, String name) throws IOException {
        // A list written empty, "tdmPosX: [];", contains no comma, so it comes back as null rather
        // than an empty list.
        if ((line.contains(name)) && (line.contains(","))) {
            ArrayList<Integer> array = new ArrayList();

            line = line.substring(line.indexOf("[") + 1, line.length()).trim();
            while (line.contains(",")) {
                array.add(Integer.parseInt(line.substring(0, line.indexOf(",")).trim()));
                line = line.substring(line.indexOf(",") + 1, line.length()).trim();
            }
            return array;
        }
        return null;
    }

    private static void writeBoolean(BufferedWriter writer, String name, boolean value) throws IOException {
        writer.write(name + ": " + value + ";");
        writer.newLine();
    }

    /**
     * When the key is absent, the result is true, not false, and the line is left for the next
     * read.
     */
    private static boolean readBoolean(BufferedReader reader, String name)
            throws IOException {
        reader.mark(BUFFER_SIZE);
        String line = reader.readLine();
        // At end of file readLine gives null, so contains throws a NullPointerException that
        // reaches the caller's catch; the same holds for every reader-based helper below.
        if (line.contains(name)) {
            // The value is the text between the first ":" and the first ";", e.g. "nametags:
            // false;" gives "false"; parseBoolean returns false for anything but "true" in any
            // letter case.
            return Boolean.parseBoolean(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
        }
        // Key not on this line: rewind so the next read sees it again
        reader.reset();
        return true;
    }

    public static void writeString(BufferedWriter writer, String name, String string) throws IOException {
        writer.write(name + ": " + string + ";");
        writer.newLine();
    }

    /**
     * The value ends at the first ";", so a stored string that contains ";" comes back cut short,
     * e.g. "A;B" reads as "A".
     */
    public static String readString(BufferedReader reader, String name) throws IOException {
        reader.mark(BUFFER_SIZE);
        String line = reader.readLine();
        if (line.contains(name)) {
            return line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim();
        }
        reader.reset();
        return "None";
    }

    private static void writeDouble(BufferedWriter writer, String name, double value) throws IOException {
        writer.write(name + ": " + value + ";");
        writer.newLine();
    }

    /**
     * A missing key gives 0.0 and rewinds; a value that isn't a number throws
     * NumberFormatException to the caller.
     */
    private static Double readDouble(BufferedReader reader, String name) throws IOException {
        reader.mark(BUFFER_SIZE);
        String line = reader.readLine();
        if (line.contains(name)) {
            return Double.parseDouble(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
        }
        reader.reset();
        return 0.0;
    }

    /**
     * Writes three lines whose keys add x, y and z to the name, e.g. "lobposx: 1.5;".
     */
    private static void writePos(BufferedWriter writer, String name, Position pos) throws IOException {
        writeDouble(writer, name + "x", pos.x);
        writeDouble(writer, name + "y", pos.y);
        writeDouble(writer, name + "z", pos.z);
    }

    /**
     * Any axis whose line is missing stays at 0.0, because readDouble returns 0.0 and rewinds.
     */
    private static Position readPos(BufferedReader reader, String name) throws IOException {
        Position pos = new Position(0.0D, 0.0D, 0.0D);

        pos.x = readDouble(reader, name + "x");
        pos.y = readDouble(reader, name + "y");
        pos.z = readDouble(reader, name + "z");
        return pos;
    }

    public static void writeInteger(BufferedWriter writer, String name, int value) throws IOException {
        writer.write(name + ": " + value + ";");
        writer.newLine();
    }

    /**
     * For example, "axisBots: 8;" gives 8; a missing key gives 0, which for classAmount or
     * baseAmount means no blocks are read.
     */
    public static int readInteger(BufferedReader reader, String name)
            throws IOException {
        reader.mark(BUFFER_SIZE);
        String line = reader.readLine();
        if (line.contains(name)) {
            return Integer.parseInt(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
        }
        reader.reset();
        return 0;
    }

    public static void writeFloat(BufferedWriter writer, String name, float value) throws IOException {
        writer.write(name + ": " + value + ";");
        writer.newLine();
    }

    /**
     * Works on a line the caller has already read, so there is no mark or rewind here, and a
     * missing key simply yields 0.0.
     */
    public static float readFloat(String line, String name) {
        if (line.contains(name)) {
            return Float.parseFloat(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
        }
        return 0.0F;
    }

    /**
     * Saves progress under the key "health". Each position becomes three lines, so one base takes
     * 15 lines, and readBase must read them in this order.
     */
    private static void writeBase(BufferedWriter writer, String name, WW2Base base) throws IOException {
        writeInteger(writer, name + "originalSide", base.originalSide);
        writeInteger(writer, name + "side", base.side);
        writeInteger(writer, name + "health", base.progress);
        writeInteger(writer, name + "requires", base.requires);
        writeInteger(writer, name + "enrequires", base.enRequires);
        writeString(writer, name + "name", base.name);
        writePos(writer, name + "pos", base.position);
        writePos(writer, name + "spawn", base.spawn);
        writePos(writer, name + "espawn", base.enSpawn);
    }

    /**
     * Starts from a placeholder base and replaces every field; missing lines leave 0, "None" or a
     * zero position, as the helpers return.
     */
    private static WW2Base readBase(BufferedReader reader, String name)
            throws IOException {
        WW2Base base = new WW2Base(new Position(0.0D, 0.0D, 0.0D), 0);

        base.originalSide = readInteger(reader, name + "originalSide");
        base.side = readInteger(reader, name + "side");
        base.progress = readInteger(reader, name + "health");
        base.requires = readInteger(reader, name + "requires");
        base.enRequires = readInteger(reader, name + "enrequires");
        base.name = readString(reader, name + "name");
        base.position = readPos(reader, name + "pos");
        base.spawn = readPos(reader, name + "spawn");
        base.enSpawn = readPos(reader, name + "espawn");
        return base;
    }

    /**
     * Side 1 gives 2 and any other value gives 1, e.g. attackingSide 2 or 0 both give 1.
     */
    public static int getDefendingSide() {
        return attackingSide == 1 ? 2 : 1;
    }

    /**
     * Writes the count and then the values, e.g. [4, 9] becomes 2, 4, 9; an empty list is written
     * as the single value -1.
     */
    public static void sendIntArray(ByteBuf buf, ArrayList<Integer> array) {
        if (!array.isEmpty()) {
            buf.writeInt(array.size());
            for (Integer i : array) {
                buf.writeInt(i);
            }
        } else {
            buf.writeInt(-1);
        }
    }

    /**
     * Three doubles in x, y, z order, 24 bytes in all, read back by getPosition.
     */
    public static void sendPosition(ByteBuf buf, Position pos) {
        buf.writeDouble(pos.x);
        buf.writeDouble(pos.y);
        buf.writeDouble(pos.z);
    }

    /**
     * Positions are not included; sendWW2DataPacket writes the three base positions right after
     * this.
     */
    public static void sendWW2Base(ByteBuf buf, WW2Base base) {
        buf.writeInt(base.originalSide);
        buf.writeInt(base.side);
        buf.writeInt(base.progress);
        buf.writeInt(base.requires);
        buf.writeInt(base.enRequires);
        ByteBufUtils.writeUTF8String(buf, base.name);
    }

    /**
     * Any length of 0 or less, including the -1 written for an empty list, gives an empty list,
     * never null.
     */
    public static ArrayList<Integer> getIntArray(ByteBuf stream) {
        int length = stream.readInt();
        ArrayList<Integer> list = new ArrayList();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                list.add(stream.readInt());
            }
        }
        return list;
    }

    public static Position getPosition(ByteBuf stream) {
        Position pos = new Position();

        pos.x = stream.readDouble();
        pos.y = stream.readDouble();
        pos.z = stream.readDouble();
        return pos;
    }

    /**
     * The positions keep fresh Position objects here; readPacket fills them from the data that
     * follows.
     */
    public static WW2Base getWW2Base(ByteBuf stream) {
        WW2Base base = new WW2Base(new Position(), 0);

        base.originalSide = stream.readInt();
        base.side = stream.readInt();
        base.progress = stream.readInt();
        base.requires = stream.readInt();
        base.enRequires = stream.readInt();
        base.name = ByteBufUtils.readUTF8String(stream);

        return base;
    }

    /**
     * readPacket must read these values in exactly this order and type. teamDamage is saved to the
     * file but is not sent here. An exception is printed and leaves the buffer partly written.
     */
    public static void sendWW2DataPacket(ByteBuf buf) {
        try {
            buf.writeBoolean(nametags);
            buf.writeBoolean(zombieReal);
            buf.writeBoolean(giveMoney);
            buf.writeBoolean(placeFlames);
            buf.writeBoolean(explosionBreak);
            buf.writeBoolean(countBotDeaths);
            buf.writeBoolean(western);
            buf.writeBoolean(arcadeMode);
            buf.writeBoolean(bleed);
            buf.writeBoolean(tdmenu);
            ByteBufUtils.writeUTF8String(buf, gameType);
            buf.writeInt(axisBotCount);
            buf.writeInt(allyBotCount);
            buf.writeInt(attackingSide);
            buf.writeInt(armsRaceAmount);
            buf.writeInt(axisLifePool);
            buf.writeInt(allyLifePool);
            buf.writeInt(axisLives);
            buf.writeInt(allyLives);
            buf.writeInt(ffaKillCount);
            buf.writeInt(genBotCount);
            sendPosition(buf, lobbySpawn);
            sendIntArray(buf, Position.writeAxisToArray(spawnPosTDM, 0));
            sendIntArray(buf, Position.writeAxisToArray(spawnPosTDM, 1));
            sendIntArray(buf, Position.writeAxisToArray(spawnPosTDM, 2));
            sendIntArray(buf, Position.writeAxisToArray(attackSpawns, 0));
            sendIntArray(buf, Position.writeAxisToArray(attackSpawns, 1));
            sendIntArray(buf, Position.writeAxisToArray(attackSpawns, 2));
            int lengthc = classes.size();

            // As in sendIntArray, an empty list is marked with -1, and readPacket reads no entries
            // when the count is 0 or less.
            if (!classes.isEmpty()) {
                buf.writeInt(lengthc);
                for (int x = 0; x < classes.size(); x++) {
                    classes.get(x).writePack(buf);
                }
            } else {
                buf.writeInt(-1);
            }
            int length = bases.size();

            if (!bases.isEmpty()) {
                buf.writeInt(length);
                // Each base is sent as five ints and a UTF-8 name, followed by its position, spawn
                // and enSpawn.
                for (int x = 0; x < bases.size(); x++) {
                    sendWW2Base(buf, bases.get(x));
                    sendPosition(buf, bases.get(x).position);
                    sendPosition(buf, bases.get(x).spawn);
                    sendPosition(buf, bases.get(x).enSpawn);
                }
            } else {
                buf.writeInt(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields back in sendWW2DataPacket's order straight into the static state, so a
     * packet that fails partway leaves earlier fields already updated.
     */
    public static void readPacket(ByteBuf buf) {
        try {
            nametags = buf.readBoolean();
            zombieReal = buf.readBoolean();
            giveMoney = buf.readBoolean();
            WWIIDataHandler.placeFlames = buf.readBoolean();
            explosionBreak = buf.readBoolean();
            countBotDeaths = buf.readBoolean();
            western = buf.readBoolean();
            arcadeMode = buf.readBoolean();
            bleed = buf.readBoolean();
            tdmenu = buf.readBoolean();
            gameType = ByteBufUtils.readUTF8String(buf);
            axisBotCount = buf.readInt();
            allyBotCount = buf.readInt();
            attackingSide = buf.readInt();
            armsRaceAmount = buf.readInt();
            axisLifePool = buf.readInt();
            allyLifePool = buf.readInt();
            axisLives = buf.readInt();
            allyLives = buf.readInt();
            ffaKillCount = buf.readInt();
            genBotCount = buf.readInt();
            lobbySpawn = getPosition(buf);
            Position.readAxisFromArray(spawnPosTDM, getIntArray(buf), 0);
            Position.readAxisFromArray(spawnPosTDM, getIntArray(buf), 1);
            Position.readAxisFromArray(spawnPosTDM, getIntArray(buf), 2);
            Position.readAxisFromArray(attackSpawns, getIntArray(buf), 0);
            Position.readAxisFromArray(attackSpawns, getIntArray(buf), 1);
            Position.readAxisFromArray(attackSpawns, getIntArray(buf), 2);
            int lengthc = buf.readInt();
            classes.clear();
            if (lengthc > 0) {
                for (int x = 0; x < lengthc; x++) {
                    WW2Class clas = new WW2Class();
                    classes.add(clas.readPack(buf));
                }
            }
            bases.clear();
            int length = buf.readInt();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    bases.add(getWW2Base(buf));
                    // The list was cleared before this loop, so index i is the base just added.
                    bases.get(i).position = getPosition(buf);
                    bases.get(i).spawn = getPosition(buf);
                    bases.get(i).enSpawn = getPosition(buf);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoding applies the received settings at once, because readPacket writes into the static
     * fields.
     */
    public void fromBytes(ByteBuf buf) {
        readPacket(buf);
    }

    public void toBytes(ByteBuf buf) {
        sendWW2DataPacket(buf);
    }

    /**
     * onMessage returns null, so no reply is sent; the settings were already applied when
     * fromBytes ran.
     */
    public static class Handler implements IMessageHandler<WWIIDataHandler, IMessage> {
        @Override
        public IMessage onMessage(WWIIDataHandler message, MessageContext ctx) {
            return null;
        }
    }
}
