// Stand-in for Minecraft 1.7.10's GuiNewChat: keeps the chat lines the client player gets.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;

public class GuiNewChat
{
	public final List<IChatComponent> messages = new ArrayList<IChatComponent>();
}
