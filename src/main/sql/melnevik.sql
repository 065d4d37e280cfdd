-- Sample database for R.raw.melnevik (me.melnevik.enge). Build: python3 sqlite3 executescript.
-- Tables and columns follow sqlite/DbManager.java. favor, history_record, history_myrecord ship empty.
-- Lesson texts, translations, notes and word examples are original sample content.
BEGIN TRANSACTION;
CREATE TABLE words (
  id INTEGER PRIMARY KEY,
  Word TEXT NOT NULL,
  def TEXT NOT NULL DEFAULT '',      -- URL-encoded UTF-8 (URLDecoder.decode in DbManager)
  words TEXT NOT NULL DEFAULT '',
  wordsd TEXT NOT NULL DEFAULT '',
  pron TEXT NOT NULL DEFAULT '',     -- without brackets
  type INTEGER NOT NULL DEFAULT 1    -- 1 = CET-4, 2 = CET-6
);
CREATE TABLE wordsdb (
  id INTEGER PRIMARY KEY,
  Word TEXT NOT NULL UNIQUE,
  def TEXT NOT NULL DEFAULT '',
  pron TEXT NOT NULL DEFAULT '',
  pron_us TEXT NOT NULL DEFAULT ''
);
CREATE TABLE words_inflection_info (
  id INTEGER PRIMARY KEY,
  word TEXT NOT NULL,
  inflection TEXT NOT NULL,
  inflection_string TEXT NOT NULL DEFAULT ''
);
CREATE TABLE favor (
  "index" INTEGER PRIMARY KEY AUTOINCREMENT,
  word TEXT NOT NULL,
  pron TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  def TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  words TEXT NOT NULL ON CONFLICT REPLACE DEFAULT ''
);
CREATE TABLE typecho_newlessons (
  lesson_id INTEGER PRIMARY KEY,
  lesson_name TEXT NOT NULL DEFAULT '',
  season INTEGER NOT NULL,
  lesson INTEGER NOT NULL,
  mps TEXT NOT NULL DEFAULT '',
  lrc TEXT NOT NULL DEFAULT '',
  words TEXT NOT NULL DEFAULT '0',   -- 'dn' = downloaded
  is_down INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE typecho_newwords (
  wid INTEGER PRIMARY KEY,
  word TEXT NOT NULL,
  season INTEGER NOT NULL,
  lesson INTEGER NOT NULL,
  note TEXT NOT NULL DEFAULT ''      -- "[phonetic]definition"
);
CREATE TABLE typecho_trans (
  id INTEGER PRIMARY KEY,
  season INTEGER NOT NULL,
  lesson INTEGER NOT NULL,
  title TEXT NOT NULL DEFAULT '',
  trans TEXT NOT NULL DEFAULT ''
);
CREATE TABLE history_record (
  lesson_id INTEGER PRIMARY KEY AUTOINCREMENT,
  lesson_name TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  season INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0,
  lesson INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0,
  mps TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  lrc TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  words TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '0'
);
CREATE TABLE history_myrecord (
  lesson_id INTEGER PRIMARY KEY AUTOINCREMENT,
  lesson_name TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  season INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0,
  lesson INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0,
  mps TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  lrc TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '',
  words TEXT NOT NULL ON CONFLICT REPLACE DEFAULT '0'
);
CREATE TABLE wordyb (
  id INTEGER PRIMARY KEY,
  proID TEXT NOT NULL,
  proGuide TEXT NOT NULL DEFAULT '',
  pronunciation TEXT NOT NULL,
  proCategory TEXT NOT NULL,
  proTeaching TEXT NOT NULL
);
CREATE TABLE play_list_sentences (
  id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  lesson_id INTEGER NOT NULL,
  book_id INTEGER NOT NULL
);
CREATE TABLE annotation (
  id INTEGER PRIMARY KEY,
  book TEXT NOT NULL,                -- "<book>_<lesson>"
  content TEXT NOT NULL
);
INSERT INTO typecho_newlessons (lesson_id,lesson_name,season,lesson,mps,lrc,words,is_down) VALUES
(101,'Lesson 1 Where is my key?',1,1,'L001.wav','L001.lrc','0',0),
(103,'Lesson 3 A new coat',1,3,'L003.wav','L003.lrc','0',0),
(105,'Lesson 5 Meet my friend',1,5,'L005.wav','L005.lrc','0',0),
(201,'Lesson 1 A quiet afternoon',2,1,'L001.wav','L001.lrc','0',0),
(202,'Lesson 2 The late bus',2,2,'L002.wav','L002.lrc','0',0),
(203,'Lesson 3 A letter from Anna',2,3,'L003.wav','L003.lrc','0',0),
(204,'Lesson 4 The lost umbrella',2,4,'L004.wav','L004.lrc','0',0),
(301,'Lesson 1 The value of sleep',3,1,'L001.wav','L001.lrc','0',0),
(302,'Lesson 2 An unexpected guest',3,2,'L002.wav','L002.lrc','0',0),
(303,'Lesson 3 Learning a language',3,3,'L003.wav','L003.lrc','0',0),
(304,'Lesson 4 The old lighthouse',3,4,'L004.wav','L004.lrc','0',0),
(401,'Lesson 1 The habit of reading',4,1,'L001.wav','L001.lrc','0',0),
(402,'Lesson 2 Cities and nature',4,2,'L002.wav','L002.lrc','0',0),
(403,'Lesson 3 The price of convenience',4,3,'L003.wav','L003.lrc','0',0),
(404,'Lesson 4 Chance and invention',4,4,'L004.wav','L004.lrc','0',0);
INSERT INTO typecho_newwords (wid,word,season,lesson,note) VALUES
(1,'excuse',1,1,'[ɪkˈskjuːz]v. 原谅；n. 借口'),
(2,'key',1,1,'[kiː]n. 钥匙'),
(3,'your',1,1,'[jɔː]pron. 你的；你们的'),
(4,'red',1,1,'[red]adj. 红色的'),
(5,'bag',1,1,'[bæɡ]n. 包；袋子'),
(6,'here',1,1,'[hɪə]adv. 这里；在这儿'),
(7,'thank',1,1,'[θæŋk]v. 感谢'),
(8,'very',1,1,'[ˈveri]adv. 非常；很'),
(9,'much',1,1,'[mʌtʃ]adv. 很；非常'),
(10,'welcome',1,1,'[ˈwelkəm]adj. 受欢迎的；int. 欢迎'),
(11,'look',1,3,'[lʊk]v. 看'),
(12,'new',1,3,'[njuː]adj. 新的'),
(13,'coat',1,3,'[kəʊt]n. 外套；大衣'),
(14,'nice',1,3,'[naɪs]adj. 好看的；美好的'),
(15,'colour',1,3,'[ˈkʌlə]n. 颜色'),
(16,'blue',1,3,'[bluː]adj. 蓝色的'),
(17,'big',1,3,'[bɪɡ]adj. 大的'),
(18,'small',1,3,'[smɔːl]adj. 小的'),
(19,'warm',1,3,'[wɔːm]adj. 暖和的'),
(20,'cold',1,3,'[kəʊld]adj. 寒冷的'),
(21,'morning',1,5,'[ˈmɔːnɪŋ]n. 早晨；上午'),
(22,'meet',1,5,'[miːt]v. 遇见；结识'),
(23,'friend',1,5,'[frend]n. 朋友'),
(24,'student',1,5,'[ˈstjuːdnt]n. 学生'),
(25,'who',1,5,'[huː]pron. 谁'),
(26,'this',1,5,'[ðɪs]pron. 这；这个'),
(27,'teacher',1,5,'[ˈtiːtʃə]n. 老师；教师'),
(28,'too',1,5,'[tuː]adv. 也；太'),
(29,'class',1,5,'[klɑːs]n. 班级；课'),
(30,'same',1,5,'[seɪm]adj. 相同的；同一的'),
(31,'park',2,1,'[pɑːk]n. 公园'),
(32,'sister',2,1,'[ˈsɪstə]n. 姐妹'),
(33,'weather',2,1,'[ˈweðə]n. 天气'),
(34,'sky',2,1,'[skaɪ]n. 天空'),
(35,'clear',2,1,'[klɪə]adj. 晴朗的；清楚的'),
(36,'tall',2,1,'[tɔːl]adj. 高的'),
(37,'piece',2,1,'[piːs]n. 块；片；张'),
(38,'bread',2,1,'[bred]n. 面包'),
(39,'tail',2,1,'[teɪl]n. 尾巴'),
(40,'happily',2,1,'[ˈhæpɪli]adv. 高兴地；愉快地'),
(41,'usually',2,2,'[ˈjuːʒuəli]adv. 通常；一般'),
(42,'bus',2,2,'[bʌs]n. 公共汽车'),
(43,'yesterday',2,2,'[ˈjestədeɪ]adv. 昨天'),
(44,'wait',2,2,'[weɪt]v. 等待；等候'),
(45,'minute',2,2,'[ˈmɪnɪt]n. 分钟'),
(46,'taxi',2,2,'[ˈtæksi]n. 出租车'),
(47,'beside',2,2,'[bɪˈsaɪd]prep. 在……旁边'),
(48,'driver',2,2,'[ˈdraɪvə]n. 司机'),
(49,'office',2,2,'[ˈɒfɪs]n. 办公室'),
(50,'late',2,2,'[leɪt]adj. 迟到的；晚的'),
(51,'receive',2,3,'[rɪˈsiːv]v. 收到；接到'),
(52,'letter',2,3,'[ˈletə]n. 信；字母'),
(53,'town',2,3,'[taʊn]n. 城镇；小镇'),
(54,'sea',2,3,'[siː]n. 大海'),
(55,'job',2,3,'[dʒɒb]n. 工作；职业'),
(56,'library',2,3,'[ˈlaɪbrəri]n. 图书馆'),
(57,'enjoy',2,3,'[ɪnˈdʒɔɪ]v. 喜欢；享受'),
(58,'visit',2,3,'[ˈvɪzɪt]v. 拜访；参观'),
(59,'summer',2,3,'[ˈsʌmə]n. 夏天'),
(60,'tonight',2,3,'[təˈnaɪt]adv. 今晚'),
(61,'rain',2,4,'[reɪn]v. 下雨；n. 雨'),
(62,'umbrella',2,4,'[ʌmˈbrelə]n. 雨伞'),
(63,'leave',2,4,'[liːv]v. 离开；留下'),
(64,'shopkeeper',2,4,'[ˈʃɒpkiːpə]n. 店主'),
(65,'mistake',2,4,'[mɪˈsteɪk]n. 错误'),
(66,'few',2,4,'[fjuː]adj. 很少的；a few 几个'),
(67,'later',2,4,'[ˈleɪtə]adv. 后来；以后'),
(68,'hold',2,4,'[həʊld]v. 拿着；握住'),
(69,'sorry',2,4,'[ˈsɒri]adj. 抱歉的；难过的'),
(70,'politely',2,4,'[pəˈlaɪtli]adv. 有礼貌地'),
(71,'simply',3,1,'[ˈsɪmpli]adv. 仅仅；简单地'),
(72,'waste',3,1,'[weɪst]n. 浪费；v. 浪费'),
(73,'brain',3,1,'[breɪn]n. 大脑'),
(74,'surprisingly',3,1,'[səˈpraɪzɪŋli]adv. 出人意料地'),
(75,'memory',3,1,'[ˈmeməri]n. 记忆；回忆'),
(76,'concentrate',3,1,'[ˈkɒnsntreɪt]v. 集中注意力；专心'),
(77,'scientist',3,1,'[ˈsaɪəntɪst]n. 科学家'),
(78,'suggest',3,1,'[səˈdʒest]v. 建议；表明'),
(79,'adult',3,1,'[ˈædʌlt]n. 成年人'),
(80,'regular',3,1,'[ˈreɡjələ]adj. 有规律的；定期的'),
(81,'stormy',3,2,'[ˈstɔːmi]adj. 暴风雨的'),
(82,'stranger',3,2,'[ˈstreɪndʒə]n. 陌生人'),
(83,'knock',3,2,'[nɒk]v. 敲；击'),
(84,'hesitate',3,2,'[ˈhezɪteɪt]v. 犹豫；踌躇'),
(85,'invite',3,2,'[ɪnˈvaɪt]v. 邀请'),
(86,'extremely',3,2,'[ɪkˈstriːmli]adv. 极其；非常'),
(87,'supper',3,2,'[ˈsʌpə]n. 晚饭'),
(88,'distant',3,2,'[ˈdɪstənt]adj. 遥远的'),
(89,'silver',3,2,'[ˈsɪlvə]adj. 银的；n. 银'),
(90,'guest',3,2,'[ɡest]n. 客人'),
(91,'foreign',3,3,'[ˈfɒrən]adj. 外国的'),
(92,'vocabulary',3,3,'[vəˈkæbjələri]n. 词汇；词汇量'),
(93,'brick',3,3,'[brɪk]n. 砖；砖块'),
(94,'grammar',3,3,'[ˈɡræmə]n. 语法'),
(95,'practice',3,3,'[ˈpræktɪs]n. 练习；实践'),
(96,'however',3,3,'[haʊˈevə]adv. 然而；不过'),
(97,'crack',3,3,'[kræk]v. 破裂；n. 裂缝'),
(98,'successful',3,3,'[səkˈsesfl]adj. 成功的'),
(99,'patience',3,3,'[ˈpeɪʃns]n. 耐心'),
(100,'talent',3,3,'[ˈtælənt]n. 天赋；才能'),
(101,'century',3,4,'[ˈsentʃəri]n. 世纪；百年'),
(102,'lighthouse',3,4,'[ˈlaɪthaʊs]n. 灯塔'),
(103,'guide',3,4,'[ɡaɪd]v. 引导；指导'),
(104,'narrow',3,4,'[ˈnærəʊ]adj. 狭窄的'),
(105,'technology',3,4,'[tekˈnɒlədʒi]n. 技术'),
(106,'eventually',3,4,'[ɪˈventʃuəli]adv. 最终；终于'),
(107,'abandon',3,4,'[əˈbændən]v. 放弃；遗弃'),
(108,'ruin',3,4,'[ˈruːɪn]n. 废墟；毁坏'),
(109,'repair',3,4,'[rɪˈpeə]v. 修理；修复'),
(110,'museum',3,4,'[mjuˈziːəm]n. 博物馆'),
(111,'decline',4,1,'[dɪˈklaɪn]n. 衰退；v. 下降；拒绝'),
(112,'effective',4,1,'[ɪˈfektɪv]adj. 有效的'),
(113,'novel',4,1,'[ˈnɒvl]n. 小说'),
(114,'imagine',4,1,'[ɪˈmædʒɪn]v. 想象'),
(115,'essay',4,1,'[ˈeseɪ]n. 散文；论文'),
(116,'argument',4,1,'[ˈɑːɡjumənt]n. 论点；争论'),
(117,'habit',4,1,'[ˈhæbɪt]n. 习惯'),
(118,'overnight',4,1,'[ˌəʊvəˈnaɪt]adv. 一夜之间；突然'),
(119,'persist',4,1,'[pəˈsɪst]v. 坚持；持续'),
(120,'knowledge',4,1,'[ˈnɒlɪdʒ]n. 知识；了解'),
(121,'expand',4,2,'[ɪkˈspænd]v. 扩大；扩张'),
(122,'increasingly',4,2,'[ɪnˈkriːsɪŋli]adv. 越来越多地'),
(123,'adapt',4,2,'[əˈdæpt]v. 适应；改编'),
(124,'resident',4,2,'[ˈrezɪdənt]n. 居民'),
(125,'regard',4,2,'[rɪˈɡɑːd]v. 把……看作；n. 关心'),
(126,'pest',4,2,'[pest]n. 害虫；有害动物'),
(127,'corridor',4,2,'[ˈkɒrɪdɔː]n. 走廊；通道'),
(128,'vegetation',4,2,'[ˌvedʒəˈteɪʃn]n. 植被；草木'),
(129,'creature',4,2,'[ˈkriːtʃə]n. 生物；动物'),
(130,'habitat',4,2,'[ˈhæbɪtæt]n. 栖息地'),
(131,'convenience',4,3,'[kənˈviːniəns]n. 便利；方便'),
(132,'remarkable',4,3,'[rɪˈmɑːkəbl]adj. 非凡的；显著的'),
(133,'degree',4,3,'[dɪˈɡriː]n. 程度；学位'),
(134,'overlook',4,3,'[ˌəʊvəˈlʊk]v. 忽视；俯瞰'),
(135,'packaging',4,3,'[ˈpækɪdʒɪŋ]n. 包装；包装材料'),
(136,'delivery',4,3,'[dɪˈlɪvəri]n. 递送；交付'),
(137,'economist',4,3,'[ɪˈkɒnəmɪst]n. 经济学家'),
(138,'reflect',4,3,'[rɪˈflekt]v. 反映；反射'),
(139,'consumer',4,3,'[kənˈsjuːmə]n. 消费者'),
(140,'thoughtful',4,3,'[ˈθɔːtfl]adj. 深思熟虑的；体贴的'),
(141,'invention',4,4,'[ɪnˈvenʃn]n. 发明；创造'),
(142,'observation',4,4,'[ˌɒbzəˈveɪʃn]n. 观察；观察力'),
(143,'odd',4,4,'[ɒd]adj. 奇怪的；奇数的'),
(144,'ignore',4,4,'[ɪɡˈnɔː]v. 忽视；不理睬'),
(145,'curiosity',4,4,'[ˌkjʊəriˈɒsəti]n. 好奇心'),
(146,'experiment',4,4,'[ɪkˈsperɪmənt]n. 实验；v. 做实验'),
(147,'failure',4,4,'[ˈfeɪljə]n. 失败'),
(148,'progress',4,4,'[ˈprəʊɡres]n. 进步；进展'),
(149,'genius',4,4,'[ˈdʒiːniəs]n. 天才；天赋'),
(150,'attention',4,4,'[əˈtenʃn]n. 注意；注意力');
INSERT INTO typecho_trans (id,season,lesson,title,trans) VALUES
(1,1,1,'Lesson 1 Where is my key?','对不起，这是你的钥匙吗？
不，不是。我的钥匙是红色的。
在你的包里吗？
是的，在！就在这儿。
非常感谢你。
不客气。'),
(2,1,3,'Lesson 3 A new coat','看看我的新外套。
它很漂亮。是什么颜色的？
是蓝色的。
是一件大外套吗？
不，它很小，但是很暖和。
好！今天很冷。'),
(3,1,5,'Lesson 5 Meet my friend','早上好，希尔先生。
早上好，露西。这位是谁？
这是我的朋友汤姆。他是一名新学生。
很高兴认识你，汤姆。我是你的老师。
我也很高兴认识您。
我们在同一个班！'),
(4,2,1,'Lesson 1 A quiet afternoon','上个星期天，我和妹妹去了公园。
天气暖和，天空晴朗。
我们坐在一棵高高的树下看书。
一只小狗跑过来看着我们。
妹妹给了它一块面包。
它摇摇尾巴，高高兴兴地走开了。'),
(5,2,2,'Lesson 2 The late bus','我通常八点钟乘公共汽车去上班。
昨天公共汽车没有准时来。
我在车站等了二十分钟。
最后一辆出租车停在我身边。
司机笑了笑，把我送到了办公室。
我只迟到了五分钟。'),
(6,2,3,'Lesson 3 A letter from Anna','今天早上我收到了安娜的一封信。
她住在海边的一个小镇上。
她在信中说她找到了一份新工作。
她在一家图书馆工作，而且非常喜欢这份工作。
她希望我夏天去看望她。
我今晚就给她回信。'),
(7,2,4,'Lesson 4 The lost umbrella','我离开商店时，雨下得很大。
我找我的雨伞，可它不在那儿。
店主说一个男孩错拿了它。
几分钟后，那个男孩回来了。
他拿着两把雨伞，看上去很抱歉。
他把我的伞还给了我，并礼貌地说了再见。'),
(8,3,1,'Lesson 1 The value of sleep','许多人认为睡觉只是浪费时间。
事实上，在我们休息时，大脑出人意料地忙碌。
它整理一天中发生的事情，并储存有用的记忆。
睡眠不好的人常常发现很难集中注意力。
科学家建议成年人每晚需要大约八小时的睡眠。
有规律的就寝时间也许是最便宜的良药。'),
(9,3,2,'Lesson 2 An unexpected guest','一个暴风雨的夜晚，一个陌生人敲响了一座农舍的门。
农夫犹豫了，但他的妻子请那人进了屋。
他浑身湿透，疲惫不堪，而且饿极了。
晚饭后，他给他们讲了许多遥远国度的故事。
第二天早上他已经走了，在桌上留下了一枚银币。
这家人始终不知道他们的客人是谁。'),
(10,3,3,'Lesson 3 Learning a language','学习一门外语很像盖一座房子。
词汇提供砖块，语法提供图纸。
然而，如果没有经常的练习，墙很快就会开裂。
成功的学习者每天都听、说、读、写。
他们不怕当众犯错。
归根结底，耐心比天赋更重要。'),
(11,3,4,'Lesson 4 The old lighthouse','一百多年来，这座灯塔引导船只绕过礁石。
每天傍晚，看守人都要爬上狭窄的楼梯去点亮灯。
现代技术最终使他的工作变得不再必要。
灯塔被废弃了，渐渐变成了废墟。
最近，当地的一个团体筹集资金修复了它。
如今，它成了一座关于大海的小博物馆。'),
(12,4,1,'Lesson 1 The habit of reading','在屏幕时代，据说耐心读书的习惯正在衰退。
然而，阅读仍然是训练头脑最有效的方法之一。
小说让我们去想象与自己截然不同的人生。
论说文则引导我们一步一步地跟随论证。
这样的习惯不可能一夜之间养成，但付出的努力是值得的。
坚持下去的读者收获的不仅是知识，还有判断力。'),
(13,4,2,'Lesson 2 Cities and nature','随着城市的扩张，野生动物越来越多地被迫去适应。
狐狸在公园里捕猎，鸟儿在高楼上筑巢。
一些居民欢迎这些访客，另一些人则把它们看作害兽。
如今规划者们试图在新的开发项目中加入绿色走廊。
这些带状的植被让动物能够在栖息地之间安全地迁移。
为自然留出空间的城市，对人来说也可能更健康。'),
(14,4,3,'Lesson 3 The price of convenience','现代生活提供了极大的便利。
食物送到门口，音乐随时伴随着我们。
但便利有着容易被忽视的隐性代价。
包装塞满了垃圾桶，送货车挤满了街道。
经济学家认为，价格很少反映这些代价。
深思熟虑的消费者也许会选择多付出一点时间或金钱。'),
(15,4,4,'Lesson 4 Chance and invention','许多伟大的发明都始于简单的观察。
科学家注意到某种奇怪的现象，并且不肯忽视它。
好奇心把偶然事件变成一个问题，再把问题变成一项实验。
大多数实验都会失败，而每一次失败都像成功一样被仔细地记录下来。
因此，进步既取决于天赋，也同样取决于坚持。
科学史在很大程度上就是一部耐心观察的历史。');
INSERT INTO play_list_sentences (id,name,lesson_id,book_id) VALUES
(1,'Excuse me, is this your key?
对不起，这是你的钥匙吗？',1,1),
(2,'No, it isn''t. My key is red.
不，不是。我的钥匙是红色的。',1,1),
(3,'Is it in your bag?
在你的包里吗？',1,1),
(4,'Yes, it is! Here it is.
是的，在！就在这儿。',1,1),
(5,'Thank you very much.
非常感谢你。',1,1),
(6,'You''re welcome.
不客气。',1,1),
(7,'Look at my new coat.
看看我的新外套。',3,1),
(8,'It''s very nice. What colour is it?
它很漂亮。是什么颜色的？',3,1),
(9,'It''s blue.
是蓝色的。',3,1),
(10,'Is it a big coat?
是一件大外套吗？',3,1),
(11,'No, it''s small, but it''s very warm.
不，它很小，但是很暖和。',3,1),
(12,'Good! It''s cold today.
好！今天很冷。',3,1),
(13,'Good morning, Mr. Hill.
早上好，希尔先生。',5,1),
(14,'Good morning, Lucy. Who is this?
早上好，露西。这位是谁？',5,1),
(15,'This is my friend Tom. He is a new student.
这是我的朋友汤姆。他是一名新学生。',5,1),
(16,'Nice to meet you, Tom. I am your teacher.
很高兴认识你，汤姆。我是你的老师。',5,1),
(17,'Nice to meet you, too.
我也很高兴认识您。',5,1),
(18,'We are in the same class!
我们在同一个班！',5,1),
(19,'Last Sunday I went to the park with my sister.
上个星期天，我和妹妹去了公园。',1,2),
(20,'The weather was warm and the sky was clear.
天气暖和，天空晴朗。',1,2),
(21,'We sat under a tall tree and read our books.
我们坐在一棵高高的树下看书。',1,2),
(22,'A small dog ran over and looked at us.
一只小狗跑过来看着我们。',1,2),
(23,'My sister gave it a piece of bread.
妹妹给了它一块面包。',1,2),
(24,'It wagged its tail and went away happily.
它摇摇尾巴，高高兴兴地走开了。',1,2),
(25,'I usually take the bus to work at eight o''clock.
我通常八点钟乘公共汽车去上班。',2,2),
(26,'Yesterday the bus did not come on time.
昨天公共汽车没有准时来。',2,2),
(27,'I waited at the stop for twenty minutes.
我在车站等了二十分钟。',2,2),
(28,'At last a taxi stopped beside me.
最后一辆出租车停在我身边。',2,2),
(29,'The driver smiled and took me to my office.
司机笑了笑，把我送到了办公室。',2,2),
(30,'I was only five minutes late.
我只迟到了五分钟。',2,2),
(31,'This morning I received a letter from Anna.
今天早上我收到了安娜的一封信。',3,2),
(32,'She lives in a small town near the sea.
她住在海边的一个小镇上。',3,2),
(33,'She wrote that she had found a new job.
她在信中说她找到了一份新工作。',3,2),
(34,'She works in a library and enjoys it very much.
她在一家图书馆工作，而且非常喜欢这份工作。',3,2),
(35,'She wants me to visit her in the summer.
她希望我夏天去看望她。',3,2),
(36,'I will write back to her tonight.
我今晚就给她回信。',3,2),
(37,'It was raining hard when I left the shop.
我离开商店时，雨下得很大。',4,2),
(38,'I looked for my umbrella, but it was not there.
我找我的雨伞，可它不在那儿。',4,2),
(39,'The shopkeeper said that a boy had taken it by mistake.
店主说一个男孩错拿了它。',4,2),
(40,'A few minutes later the boy came back.
几分钟后，那个男孩回来了。',4,2),
(41,'He was holding two umbrellas and looked very sorry.
他拿着两把雨伞，看上去很抱歉。',4,2),
(42,'He gave mine back and said goodbye politely.
他把我的伞还给了我，并礼貌地说了再见。',4,2),
(43,'Many people think that sleep is simply a waste of time.
许多人认为睡觉只是浪费时间。',1,3),
(44,'In fact, the brain is surprisingly busy while we rest.
事实上，在我们休息时，大脑出人意料地忙碌。',1,3),
(45,'It sorts the events of the day and stores useful memories.
它整理一天中发生的事情，并储存有用的记忆。',1,3),
(46,'People who sleep badly often find it hard to concentrate.
睡眠不好的人常常发现很难集中注意力。',1,3),
(47,'Scientists suggest that adults need about eight hours a night.
科学家建议成年人每晚需要大约八小时的睡眠。',1,3),
(48,'A regular bedtime may be the cheapest medicine of all.
有规律的就寝时间也许是最便宜的良药。',1,3),
(49,'One stormy evening a stranger knocked at the door of a farmhouse.
一个暴风雨的夜晚，一个陌生人敲响了一座农舍的门。',2,3),
(50,'The farmer hesitated, but his wife invited the man inside.
农夫犹豫了，但他的妻子请那人进了屋。',2,3),
(51,'He was wet, tired and extremely hungry.
他浑身湿透，疲惫不堪，而且饿极了。',2,3),
(52,'After supper he told them stories of distant countries.
晚饭后，他给他们讲了许多遥远国度的故事。',2,3),
(53,'The next morning he had gone, leaving a silver coin on the table.
第二天早上他已经走了，在桌上留下了一枚银币。',2,3),
(54,'The family never learned who their guest had been.
这家人始终不知道他们的客人是谁。',2,3),
(55,'Learning a foreign language is rather like building a house.
学习一门外语很像盖一座房子。',3,3),
(56,'Vocabulary provides the bricks and grammar provides the plan.
词汇提供砖块，语法提供图纸。',3,3),
(57,'Without regular practice, however, the walls soon begin to crack.
然而，如果没有经常的练习，墙很快就会开裂。',3,3),
(58,'Successful learners listen, speak, read and write every day.
成功的学习者每天都听、说、读、写。',3,3),
(59,'They are not afraid of making mistakes in public.
他们不怕当众犯错。',3,3),
(60,'In the end, patience matters more than talent.
归根结底，耐心比天赋更重要。',3,3),
(61,'For over a century the lighthouse guided ships past the rocks.
一百多年来，这座灯塔引导船只绕过礁石。',4,3),
(62,'Every evening its keeper climbed the narrow stairs to light the lamp.
每天傍晚，看守人都要爬上狭窄的楼梯去点亮灯。',4,3),
(63,'Modern technology eventually made his job unnecessary.
现代技术最终使他的工作变得不再必要。',4,3),
(64,'The tower was abandoned and slowly fell into ruin.
灯塔被废弃了，渐渐变成了废墟。',4,3),
(65,'Recently a local group raised money to repair it.
最近，当地的一个团体筹集资金修复了它。',4,3),
(66,'Today it serves as a small museum about the sea.
如今，它成了一座关于大海的小博物馆。',4,3),
(67,'In an age of screens, the patient reading of books is said to be in decline.
在屏幕时代，据说耐心读书的习惯正在衰退。',1,4),
(68,'Yet reading remains one of the most effective ways to train the mind.
然而，阅读仍然是训练头脑最有效的方法之一。',1,4),
(69,'A novel asks us to imagine lives quite different from our own.
小说让我们去想象与自己截然不同的人生。',1,4),
(70,'An essay invites us to follow an argument step by step.
论说文则引导我们一步一步地跟随论证。',1,4),
(71,'Such habits cannot be formed overnight, but they repay the effort.
这样的习惯不可能一夜之间养成，但付出的努力是值得的。',1,4),
(72,'The reader who persists gains not only knowledge but also judgement.
坚持下去的读者收获的不仅是知识，还有判断力。',1,4),
(73,'As cities expand, wild animals are increasingly forced to adapt.
随着城市的扩张，野生动物越来越多地被迫去适应。',2,4),
(74,'Foxes hunt in parks and birds build nests on tall buildings.
狐狸在公园里捕猎，鸟儿在高楼上筑巢。',2,4),
(75,'Some residents welcome these visitors, while others regard them as pests.
一些居民欢迎这些访客，另一些人则把它们看作害兽。',2,4),
(76,'Planners now try to include green corridors in new developments.
如今规划者们试图在新的开发项目中加入绿色走廊。',2,4),
(77,'These strips of vegetation allow creatures to move safely between habitats.
这些带状的植被让动物能够在栖息地之间安全地迁移。',2,4),
(78,'A city that makes room for nature may also be healthier for people.
为自然留出空间的城市，对人来说也可能更健康。',2,4),
(79,'Modern life offers a remarkable degree of convenience.
现代生活提供了极大的便利。',3,4),
(80,'Food arrives at the door and music follows us everywhere.
食物送到门口，音乐随时伴随着我们。',3,4),
(81,'But convenience has hidden costs that are easy to overlook.
但便利有着容易被忽视的隐性代价。',3,4),
(82,'Packaging fills rubbish bins and delivery vans crowd the streets.
包装塞满了垃圾桶，送货车挤满了街道。',3,4),
(83,'Economists argue that prices rarely reflect these costs.
经济学家认为，价格很少反映这些代价。',3,4),
(84,'A thoughtful consumer may choose to pay a little more in time or money.
深思熟虑的消费者也许会选择多付出一点时间或金钱。',3,4),
(85,'Many great inventions began as simple observations.
许多伟大的发明都始于简单的观察。',4,4),
(86,'A scientist notices something odd and refuses to ignore it.
科学家注意到某种奇怪的现象，并且不肯忽视它。',4,4),
(87,'Curiosity turns the accident into a question, and the question into an experiment.
好奇心把偶然事件变成一个问题，再把问题变成一项实验。',4,4),
(88,'Most experiments fail, and each failure is recorded as carefully as a success.
大多数实验都会失败，而每一次失败都像成功一样被仔细地记录下来。',4,4),
(89,'Progress therefore depends as much on persistence as on genius.
因此，进步既取决于天赋，也同样取决于坚持。',4,4),
(90,'The history of science is largely a history of patient attention.
科学史在很大程度上就是一部耐心观察的历史。',4,4);
INSERT INTO annotation (id,book,content) VALUES
(1,'1_1','Excuse me 用于引起别人注意或打扰别人时的礼貌用语，意为“对不起，打扰一下”。'),
(2,'1_1','一般疑问句 Is this your key? 把 be 动词 is 提到主语 this 前面；肯定回答 Yes, it is.，否定回答 No, it isn''t.'),
(3,'1_1','Here it is. 意为“就在这儿”，主语是代词时放在 here 之后；主语是名词时要倒装：Here is your key.'),
(4,'1_3','look at 意为“看……”，强调看的动作，后面接宾语：Look at the blackboard.'),
(5,'1_3','What colour is it? 用来询问颜色；回答直接说颜色：It''s blue.'),
(6,'1_3','形容词可以放在名词前作定语（a new coat），也可以放在 be 动词后作表语（It''s warm.）。'),
(7,'1_5','This is ... 是介绍他人时的常用句型，不说 He is my friend Tom。'),
(8,'1_5','Nice to meet you. 是初次见面的问候语，回答用 Nice to meet you, too.'),
(9,'1_5','Who is this? 用疑问代词 who 询问人的身份，who 放在句首。'),
(10,'2_1','一般过去时表示过去发生的动作，常与 last Sunday、yesterday 等时间状语连用；went、sat、ran、gave 都是不规则动词的过去式。'),
(11,'2_1','a piece of 用于不可数名词前表示数量：a piece of bread 一块面包，a piece of paper 一张纸。'),
(12,'2_1','its 是 it 的物主代词“它的”，不要与 it''s（it is）混淆。'),
(13,'2_2','usually 等频度副词通常放在实义动词之前、be 动词之后：I usually take the bus. / I am usually late.'),
(14,'2_2','on time 意为“准时”，in time 意为“及时”。'),
(15,'2_2','at last 意为“最后；终于”，强调经过等待或努力之后。'),
(16,'2_3','She wrote that she had found a new job. 中 that 引导宾语从句；主句是过去时，从句中先发生的动作用过去完成时 had found。'),
(17,'2_3','want sb to do sth 意为“想要某人做某事”：She wants me to visit her.'),
(18,'2_3','write back to sb 意为“给某人回信”。'),
(19,'2_4','过去进行时 was raining 表示过去某一时刻正在进行的动作，常与 when 引导的一般过去时从句连用。'),
(20,'2_4','by mistake 意为“错误地；无意中”。'),
(21,'2_4','mine 是名词性物主代词，相当于 my umbrella。'),
(22,'3_1','find it hard to do sth 中 it 是形式宾语，真正的宾语是后面的不定式 to concentrate。'),
(23,'3_1','People who sleep badly 中 who 引导定语从句，修饰先行词 people。'),
(24,'3_1','suggest 表示“建议”时，宾语从句常用 (should) + 动词原形；表示“表明”时用陈述语气。'),
(25,'3_2','knock at / on the door 意为“敲门”。'),
(26,'3_2','leaving a silver coin on the table 是现在分词短语作伴随状语，表示与谓语动作同时发生或紧接着发生的动作。'),
(27,'3_2','who their guest had been 是宾语从句，用陈述语序；过去完成时表示“过去的过去”。'),
(28,'3_3','动名词短语 Learning a foreign language 作主语，谓语动词用单数 is。'),
(29,'3_3','however 作插入语时前后用逗号隔开，可以放在句首、句中或句末。'),
(30,'3_3','be afraid of doing sth 意为“害怕做某事”；matter 作动词意为“要紧；有关系”。'),
(31,'3_4','make + 宾语 + 形容词 构成复合宾语：made his job unnecessary 使他的工作变得不必要。'),
(32,'3_4','was abandoned 是一般过去时的被动语态；fall into ruin 意为“沦为废墟”。'),
(33,'3_4','serve as 意为“用作；充当”。'),
(34,'4_1','be said to be 意为“据说”，相当于 It is said that ...。'),
(35,'4_1','one of the most + 形容词 + 复数名词 表示“最……之一”。'),
(36,'4_1','not only ... but also ... 连接两个并列成分，强调后者。'),
(37,'4_2','as 引导时间状语从句，表示“随着”。'),
(38,'4_2','regard ... as ... 意为“把……看作……”；while 在此表示对比，意为“而”。'),
(39,'4_2','allow sb / sth to do sth 意为“允许；使……能够”；make room for 意为“为……腾出空间”。'),
(40,'4_3','that are easy to overlook 是定语从句，修饰 hidden costs；be easy to do 中不定式用主动形式表示被动意义。'),
(41,'4_3','rarely 是否定意义的频度副词，意为“很少”。'),
(42,'4_3','choose to do sth 意为“选择做某事”；a little more 意为“稍多一点”。'),
(43,'4_4','something odd：形容词修饰 something、anything 等不定代词时要后置。'),
(44,'4_4','turn A into B 意为“把 A 变成 B”；句中后半部分省略了 turns。'),
(45,'4_4','as much ... as ... 表示同级比较；depend on 意为“取决于”。');
INSERT INTO words (id,Word,def,words,wordsd,pron,type) VALUES
(1,'abandon','v.+%E6%94%BE%E5%BC%83%EF%BC%9B%E6%8A%9B%E5%BC%83%EF%BC%9B%E9%81%97%E5%BC%83','abandon hope 放弃希望；abandon oneself to 沉溺于','They had to abandon the car in the snow. 他们不得不把车丢弃在雪地里。','əˈbændən',1),
(2,'ability','n.+%E8%83%BD%E5%8A%9B%EF%BC%9B%E6%89%8D%E8%83%BD','the ability to do sth 做某事的能力；to the best of one''s ability 尽最大努力','She has the ability to learn languages quickly. 她有快速学习语言的能力。','əˈbɪləti',1),
(3,'abroad','adv.+%E5%9C%A8%E5%9B%BD%E5%A4%96%EF%BC%9B%E5%88%B0%E5%9B%BD%E5%A4%96','go abroad 出国；study abroad 留学','He plans to study abroad next year. 他打算明年出国留学。','əˈbrɔːd',1),
(4,'absence','n.+%E7%BC%BA%E5%B8%AD%EF%BC%9B%E7%BC%BA%E4%B9%8F','in the absence of 缺乏……时；absence of mind 心不在焉','Nobody noticed his absence from the meeting. 没有人注意到他没来开会。','ˈæbsəns',1),
(5,'balance','n.+%E5%B9%B3%E8%A1%A1%EF%BC%9B%E4%BD%99%E9%A2%9D%EF%BC%9Bv.+%E4%BD%BF%E5%B9%B3%E8%A1%A1','keep one''s balance 保持平衡；lose one''s balance 失去平衡','It is important to balance work and rest. 劳逸结合很重要。','ˈbæləns',1),
(6,'benefit','n.+%E5%88%A9%E7%9B%8A%EF%BC%9B%E5%A5%BD%E5%A4%84%EF%BC%9Bv.+%E6%9C%89%E7%9B%8A%E4%BA%8E','benefit from 从……中受益；for the benefit of 为了……的利益','Regular exercise will benefit your health. 经常锻炼有益于你的健康。','ˈbenɪfɪt',1),
(7,'budget','n.+%E9%A2%84%E7%AE%97%EF%BC%9Bv.+%E7%BC%96%E9%A2%84%E7%AE%97','on a budget 预算有限；budget for 为……做预算','We must plan the trip on a small budget. 我们必须在有限的预算内计划这次旅行。','ˈbʌdʒɪt',1),
(8,'candidate','n.+%E5%80%99%E9%80%89%E4%BA%BA%EF%BC%9B%E5%BA%94%E8%AF%95%E8%80%85','a candidate for ……的候选人','Each candidate will be interviewed twice. 每位候选人都将接受两次面试。','ˈkændɪdət',1),
(9,'capable','adj.+%E6%9C%89%E8%83%BD%E5%8A%9B%E7%9A%84%EF%BC%9B%E8%83%BD%E5%B9%B2%E7%9A%84','be capable of 能够……','She is capable of running the whole project. 她有能力管理整个项目。','ˈkeɪpəbl',1),
(10,'challenge','n.+%E6%8C%91%E6%88%98%EF%BC%9Bv.+%E5%90%91%E2%80%A6%E2%80%A6%E6%8C%91%E6%88%98','face a challenge 面临挑战；rise to the challenge 迎接挑战','Learning a new language is a real challenge. 学习一门新语言是一项真正的挑战。','ˈtʃælɪndʒ',1),
(11,'climate','n.+%E6%B0%94%E5%80%99%EF%BC%9B%E9%A3%8E%E6%B0%94','climate change 气候变化','The climate here is mild all year round. 这里的气候全年温和。','ˈklaɪmət',1),
(12,'damage','n.+%E6%8D%9F%E5%9D%8F%EF%BC%9B%E6%8D%9F%E5%AE%B3%EF%BC%9Bv.+%E6%8D%9F%E5%9D%8F','do damage to 对……造成损害','The storm did serious damage to the crops. 暴风雨使庄稼遭受了严重损失。','ˈdæmɪdʒ',1),
(13,'decade','n.+%E5%8D%81%E5%B9%B4','over the past decade 在过去十年里','Prices have doubled over the last decade. 过去十年里价格翻了一番。','ˈdekeɪd',1),
(14,'deliver','v.+%E9%80%92%E9%80%81%EF%BC%9B%E5%8F%91%E8%A1%A8%EF%BC%88%E6%BC%94%E8%AE%B2%EF%BC%89','deliver a speech 发表演讲；deliver the goods 交付货物','The letters are delivered every morning. 信件每天早上送达。','dɪˈlɪvə',1),
(15,'economy','n.+%E7%BB%8F%E6%B5%8E%EF%BC%9B%E8%8A%82%E7%BA%A6','market economy 市场经济','The local economy depends on tourism. 当地经济依赖旅游业。','ɪˈkɒnəmi',1),
(16,'efficient','adj.+%E6%95%88%E7%8E%87%E9%AB%98%E7%9A%84%EF%BC%9B%E6%9C%89%E8%83%BD%E5%8A%9B%E7%9A%84','energy efficient 节能的','This new machine is more efficient. 这台新机器效率更高。','ɪˈfɪʃnt',1),
(17,'emergency','n.+%E7%B4%A7%E6%80%A5%E6%83%85%E5%86%B5%EF%BC%9B%E7%AA%81%E5%8F%91%E4%BA%8B%E4%BB%B6','in an emergency 在紧急情况下','Call this number in an emergency. 紧急情况下拨打这个号码。','iˈmɜːdʒənsi',1),
(18,'familiar','adj.+%E7%86%9F%E6%82%89%E7%9A%84%EF%BC%9B%E5%B8%B8%E8%A7%81%E7%9A%84','be familiar with 熟悉……；be familiar to 为……所熟悉','This song sounds familiar to me. 这首歌我听起来很耳熟。','fəˈmɪliə',1),
(19,'feature','n.+%E7%89%B9%E5%BE%81%EF%BC%9B%E7%89%B9%E8%89%B2%EF%BC%9Bv.+%E4%BB%A5%E2%80%A6%E2%80%A6%E4%B8%BA%E7%89%B9%E8%89%B2','a key feature 一个主要特征','The phone has several useful features. 这款手机有几项实用的功能。','ˈfiːtʃə',1),
(20,'flexible','adj.+%E7%81%B5%E6%B4%BB%E7%9A%84%EF%BC%9B%E6%9F%94%E9%9F%A7%E7%9A%84','flexible working hours 弹性工作时间','Our plans for the weekend are flexible. 我们的周末计划是灵活的。','ˈfleksəbl',1),
(21,'generate','v.+%E4%BA%A7%E7%94%9F%EF%BC%9B%E5%8F%91%EF%BC%88%E7%94%B5%EF%BC%89','generate electricity 发电','The project will generate many new jobs. 这个项目将创造许多新的就业机会。','ˈdʒenəreɪt',1),
(22,'genuine','adj.+%E7%9C%9F%E6%AD%A3%E7%9A%84%EF%BC%9B%E7%9C%9F%E8%AF%9A%E7%9A%84','genuine interest 真正的兴趣','Is this a genuine painting? 这是一幅真画吗？','ˈdʒenjuɪn',1),
(23,'habit','n.+%E4%B9%A0%E6%83%AF%EF%BC%9B%E4%B9%A0%E6%80%A7','be in the habit of 有……的习惯；break a habit 改掉习惯','He is in the habit of reading before bed. 他有睡前阅读的习惯。','ˈhæbɪt',1),
(24,'harvest','n.+%E6%94%B6%E8%8E%B7%EF%BC%9B%E6%94%B6%E6%88%90%EF%BC%9Bv.+%E6%94%B6%E5%89%B2','a good harvest 丰收','The farmers are busy with the harvest. 农民们正忙于收割。','ˈhɑːvɪst',1),
(25,'identify','v.+%E8%AF%86%E5%88%AB%EF%BC%9B%E8%AE%A4%E5%87%BA','identify with 认同','Can you identify the man in this photo? 你能认出这张照片里的人吗？','aɪˈdentɪfaɪ',1),
(26,'ignore','v.+%E5%BF%BD%E8%A7%86%EF%BC%9B%E4%B8%8D%E7%90%86%E7%9D%AC','ignore advice 不听劝告','She ignored the warning and went on. 她不顾警告继续前行。','ɪɡˈnɔː',1),
(27,'income','n.+%E6%94%B6%E5%85%A5%EF%BC%9B%E6%89%80%E5%BE%97','a high income 高收入；income tax 所得税','Their income has risen this year. 他们今年的收入增加了。','ˈɪnkʌm',1),
(28,'journey','n.+%E6%97%85%E8%A1%8C%EF%BC%9B%E6%97%85%E7%A8%8B','make a journey 去旅行','The journey took three hours. 这段旅程花了三个小时。','ˈdʒɜːni',1),
(29,'justice','n.+%E6%AD%A3%E4%B9%89%EF%BC%9B%E5%85%AC%E6%AD%A3','do justice to 公平对待','They fought for justice. 他们为正义而战。','ˈdʒʌstɪs',1),
(30,'knowledge','n.+%E7%9F%A5%E8%AF%86%EF%BC%9B%E4%BA%86%E8%A7%A3','to my knowledge 据我所知','Knowledge is power. 知识就是力量。','ˈnɒlɪdʒ',1),
(31,'launch','v.+%E5%8F%91%E5%B0%84%EF%BC%9B%E5%8F%91%E8%B5%B7%EF%BC%9Bn.+%E5%8F%91%E5%B0%84','launch a campaign 发起运动','The company will launch a new product. 公司将推出一款新产品。','lɔːntʃ',1),
(32,'leisure','n.+%E7%A9%BA%E9%97%B2%EF%BC%9B%E9%97%B2%E6%9A%87','at leisure 空闲时；leisure time 业余时间','What do you do in your leisure time? 你业余时间做什么？','ˈleʒə',1),
(33,'maintain','v.+%E7%BB%B4%E6%8C%81%EF%BC%9B%E4%BF%9D%E5%85%BB%EF%BC%9B%E5%9D%9A%E6%8C%81%E8%AE%A4%E4%B8%BA','maintain order 维持秩序','It is hard to maintain a steady speed. 保持稳定的速度很难。','meɪnˈteɪn',1),
(34,'measure','v.+%E6%B5%8B%E9%87%8F%EF%BC%9Bn.+%E6%8E%AA%E6%96%BD','take measures 采取措施','Measure the room before you buy the carpet. 买地毯之前先量一下房间。','ˈmeʒə',1),
(35,'negative','adj.+%E5%90%A6%E5%AE%9A%E7%9A%84%EF%BC%9B%E6%B6%88%E6%9E%81%E7%9A%84','a negative answer 否定的回答','Don''t be so negative about the future. 不要对未来这么消极。','ˈneɡətɪv',1),
(36,'obtain','v.+%E8%8E%B7%E5%BE%97%EF%BC%9B%E5%BE%97%E5%88%B0','obtain information 获取信息','You must obtain permission first. 你必须先获得许可。','əbˈteɪn',1),
(37,'pollution','n.+%E6%B1%A1%E6%9F%93','air pollution 空气污染','Pollution is a serious problem in big cities. 污染是大城市的一个严重问题。','pəˈluːʃn',1),
(38,'quality','n.+%E8%B4%A8%E9%87%8F%EF%BC%9B%E5%93%81%E8%B4%A8','of high quality 高质量的','We care about the quality of our products. 我们重视产品的质量。','ˈkwɒləti',1),
(39,'reduce','v.+%E5%87%8F%E5%B0%91%EF%BC%9B%E9%99%8D%E4%BD%8E','reduce costs 降低成本；reduce to 使沦为','We need to reduce waste. 我们需要减少浪费。','rɪˈdjuːs',1),
(40,'schedule','n.+%E6%97%A5%E7%A8%8B%E8%A1%A8%EF%BC%9Bv.+%E5%AE%89%E6%8E%92','on schedule 按时；ahead of schedule 提前','The work was finished on schedule. 工作按时完成了。','ˈʃedjuːl',1),
(41,'tradition','n.+%E4%BC%A0%E7%BB%9F%EF%BC%9B%E6%83%AF%E4%BE%8B','by tradition 按照传统','Eating dumplings at the Spring Festival is a tradition. 春节吃饺子是一种传统。','trəˈdɪʃn',1),
(42,'vehicle','n.+%E8%BD%A6%E8%BE%86%EF%BC%9B%E4%BA%A4%E9%80%9A%E5%B7%A5%E5%85%B7','motor vehicle 机动车','No vehicles are allowed in the park. 公园内禁止车辆通行。','ˈviːəkl',1),
(43,'wealth','n.+%E8%B4%A2%E5%AF%8C%EF%BC%9B%E5%A4%A7%E9%87%8F','a wealth of 大量的','Health is better than wealth. 健康胜于财富。','welθ',1),
(44,'youth','n.+%E9%9D%92%E6%98%A5%EF%BC%9B%E9%9D%92%E5%B9%B4','in one''s youth 在某人年轻时','In his youth he travelled a lot. 他年轻时经常旅行。','juːθ',1),
(45,'abundant','adj.+%E4%B8%B0%E5%AF%8C%E7%9A%84%EF%BC%9B%E5%85%85%E8%A3%95%E7%9A%84','be abundant in 富于……','The region is abundant in natural resources. 该地区自然资源丰富。','əˈbʌndənt',2),
(46,'accelerate','v.+%E5%8A%A0%E9%80%9F%EF%BC%9B%E4%BF%83%E8%BF%9B','accelerate growth 加速增长','The car accelerated up the hill. 汽车加速上了山坡。','əkˈseləreɪt',2),
(47,'accommodate','v.+%E5%AE%B9%E7%BA%B3%EF%BC%9B%E5%90%91%E2%80%A6%E2%80%A6%E6%8F%90%E4%BE%9B%E4%BD%8F%E5%A4%84','accommodate oneself to 使自己适应','The hotel can accommodate 300 guests. 这家旅馆能容纳三百位客人。','əˈkɒmədeɪt',2),
(48,'accumulate','v.+%E7%A7%AF%E7%B4%AF%EF%BC%9B%E7%A7%AF%E8%81%9A','accumulate experience 积累经验','Dust had accumulated on the shelves. 架子上积了灰尘。','əˈkjuːmjəleɪt',2),
(49,'bias','n.+%E5%81%8F%E8%A7%81%EF%BC%9B%E5%81%8F%E5%90%91','have a bias against 对……有偏见','The report shows a clear bias. 这份报告表现出明显的偏向。','ˈbaɪəs',2),
(50,'boost','v.+%E4%BF%83%E8%BF%9B%EF%BC%9B%E6%8F%90%E9%AB%98%EF%BC%9Bn.+%E6%8E%A8%E5%8A%A8','boost confidence 增强信心','The news gave a boost to the market. 这条消息提振了市场。','buːst',2),
(51,'bureaucracy','n.+%E5%AE%98%E5%83%9A%E4%B8%BB%E4%B9%89%EF%BC%9B%E5%AE%98%E5%83%9A%E6%9C%BA%E6%9E%84','cut through bureaucracy 打破繁文缛节','Too much bureaucracy slows everything down. 过多的官僚作风使一切都慢了下来。','bjʊəˈrɒkrəsi',2),
(52,'coherent','adj.+%E8%BF%9E%E8%B4%AF%E7%9A%84%EF%BC%9B%E4%B8%80%E8%87%B4%E7%9A%84','a coherent argument 条理清楚的论证','He gave a clear and coherent answer. 他给出了清楚连贯的回答。','kəʊˈhɪərənt',2),
(53,'compensate','v.+%E8%A1%A5%E5%81%BF%EF%BC%9B%E5%BC%A5%E8%A1%A5','compensate for 弥补','Nothing can compensate for the loss of time. 什么也弥补不了时间的损失。','ˈkɒmpenseɪt',2),
(54,'comprehensive','adj.+%E5%85%A8%E9%9D%A2%E7%9A%84%EF%BC%9B%E7%BB%BC%E5%90%88%E7%9A%84','a comprehensive study 全面的研究','The book gives a comprehensive account of the war. 这本书对那场战争作了全面的叙述。','ˌkɒmprɪˈhensɪv',2),
(55,'consensus','n.+%E4%B8%80%E8%87%B4%E6%84%8F%E8%A7%81%EF%BC%9B%E5%85%B1%E8%AF%86','reach a consensus 达成共识','There is a general consensus on this point. 在这一点上大家普遍意见一致。','kənˈsensəs',2),
(56,'deteriorate','v.+%E6%81%B6%E5%8C%96%EF%BC%9B%E5%8F%98%E5%9D%8F','deteriorate rapidly 迅速恶化','His health deteriorated during the winter. 冬天他的健康状况恶化了。','dɪˈtɪəriəreɪt',2),
(57,'dilemma','n.+%E5%9B%B0%E5%A2%83%EF%BC%9B%E8%BF%9B%E9%80%80%E4%B8%A4%E9%9A%BE','in a dilemma 进退两难','She faced a difficult dilemma. 她面临一个艰难的两难选择。','dɪˈlemə',2),
(58,'diminish','v.+%E5%87%8F%E5%B0%91%EF%BC%9B%E5%87%8F%E5%BC%B1','diminish in value 贬值','The pain gradually diminished. 疼痛逐渐减轻了。','dɪˈmɪnɪʃ',2),
(59,'elaborate','adj.+%E7%B2%BE%E5%BF%83%E5%88%B6%E4%BD%9C%E7%9A%84%EF%BC%9B%E8%AF%A6%E5%B0%BD%E7%9A%84%EF%BC%9Bv.+%E8%AF%A6%E7%BB%86%E9%98%90%E8%BF%B0','elaborate on 详细说明','Could you elaborate on your plan? 你能详细说明一下你的计划吗？','ɪˈlæbərət',2),
(60,'eliminate','v.+%E6%B6%88%E9%99%A4%EF%BC%9B%E6%B7%98%E6%B1%B0','eliminate poverty 消除贫困','The team was eliminated in the first round. 该队在第一轮就被淘汰了。','ɪˈlɪmɪneɪt',2),
(61,'empirical','adj.+%E4%BB%A5%E7%BB%8F%E9%AA%8C%E4%B8%BA%E4%BE%9D%E6%8D%AE%E7%9A%84%EF%BC%9B%E5%AE%9E%E8%AF%81%E7%9A%84','empirical evidence 实证证据','The theory lacks empirical support. 这一理论缺乏实证支持。','ɪmˈpɪrɪkl',2),
(62,'facilitate','v.+%E4%BF%83%E8%BF%9B%EF%BC%9B%E4%BD%BF%E4%BE%BF%E5%88%A9','facilitate communication 促进交流','The new road will facilitate trade. 新公路将促进贸易。','fəˈsɪlɪteɪt',2),
(63,'fluctuate','v.+%E6%B3%A2%E5%8A%A8%EF%BC%9B%E6%B6%A8%E8%90%BD','fluctuate between 在……之间波动','Prices fluctuate with the seasons. 价格随季节波动。','ˈflʌktʃueɪt',2),
(64,'fragile','adj.+%E6%98%93%E7%A2%8E%E7%9A%84%EF%BC%9B%E8%84%86%E5%BC%B1%E7%9A%84','a fragile peace 脆弱的和平','The glass is very fragile. 这种玻璃很容易碎。','ˈfrædʒaɪl',2),
(65,'hinder','v.+%E9%98%BB%E7%A2%8D%EF%BC%9B%E5%A6%A8%E7%A2%8D','hinder sb from doing sth 阻止某人做某事','Bad weather hindered the rescue work. 恶劣天气妨碍了救援工作。','ˈhɪndə',2),
(66,'hypothesis','n.+%E5%81%87%E8%AE%BE%EF%BC%9B%E5%81%87%E8%AF%B4','test a hypothesis 检验假设','The experiment supports this hypothesis. 实验支持这一假说。','haɪˈpɒθəsɪs',2),
(67,'implement','v.+%E5%AE%9E%E6%96%BD%EF%BC%9B%E6%89%A7%E8%A1%8C%EF%BC%9Bn.+%E5%B7%A5%E5%85%B7','implement a plan 实施计划','The new rules will be implemented next month. 新规定将于下个月实施。','ˈɪmplɪment',2),
(68,'inevitable','adj.+%E4%B8%8D%E5%8F%AF%E9%81%BF%E5%85%8D%E7%9A%84%EF%BC%9B%E5%BF%85%E7%84%B6%E7%9A%84','an inevitable result 必然结果','Change is inevitable. 变化是不可避免的。','ɪnˈevɪtəbl',2),
(69,'intrinsic','adj.+%E5%9B%BA%E6%9C%89%E7%9A%84%EF%BC%9B%E5%86%85%E5%9C%A8%E7%9A%84','intrinsic value 内在价值','Learning has an intrinsic value. 学习有其内在的价值。','ɪnˈtrɪnsɪk',2),
(70,'legitimate','adj.+%E5%90%88%E6%B3%95%E7%9A%84%EF%BC%9B%E6%AD%A3%E5%BD%93%E7%9A%84','a legitimate reason 正当理由','He had a legitimate reason for being absent. 他缺席有正当理由。','lɪˈdʒɪtɪmət',2),
(71,'lucrative','adj.+%E8%8E%B7%E5%88%A9%E5%A4%9A%E7%9A%84%EF%BC%9B%E8%B5%9A%E9%92%B1%E7%9A%84','a lucrative business 赚钱的生意','She found a lucrative job in the city. 她在城里找到了一份收入丰厚的工作。','ˈluːkrətɪv',2),
(72,'manipulate','v.+%E6%93%8D%E7%BA%B5%EF%BC%9B%E6%8E%A7%E5%88%B6','manipulate public opinion 操纵舆论','He tried to manipulate the results. 他试图操纵结果。','məˈnɪpjuleɪt',2),
(73,'mediate','v.+%E8%B0%83%E8%A7%A3%EF%BC%9B%E6%96%A1%E6%97%8B','mediate between 在……之间调解','A teacher mediated between the two students. 一位老师在两个学生之间进行了调解。','ˈmiːdieɪt',2),
(74,'notorious','adj.+%E8%87%AD%E5%90%8D%E6%98%AD%E8%91%97%E7%9A%84%EF%BC%9B%E5%A3%B0%E5%90%8D%E7%8B%BC%E8%97%89%E7%9A%84','be notorious for 因……而臭名昭著','The road is notorious for accidents. 这条路以事故多发而出名。','nəʊˈtɔːriəs',2),
(75,'nurture','v.+%E5%9F%B9%E5%85%BB%EF%BC%9B%E5%85%BB%E8%82%B2%EF%BC%9Bn.+%E5%85%BB%E8%82%B2','nature and nurture 先天与后天','Parents nurture their children''s talents. 父母培养孩子的才能。','ˈnɜːtʃə',2),
(76,'obsolete','adj.+%E8%BF%87%E6%97%B6%E7%9A%84%EF%BC%9B%E6%B7%98%E6%B1%B0%E7%9A%84','become obsolete 被淘汰','This machine is now obsolete. 这台机器现在已经过时了。','ˈɒbsəliːt',2),
(77,'paradox','n.+%E6%82%96%E8%AE%BA%EF%BC%9B%E8%87%AA%E7%9B%B8%E7%9F%9B%E7%9B%BE%E7%9A%84%E6%83%85%E5%86%B5','a strange paradox 奇怪的悖论','It is a paradox that such a rich country has so many poor people. 如此富裕的国家却有这么多穷人，真是矛盾。','ˈpærədɒks',2),
(78,'prevalent','adj.+%E6%B5%81%E8%A1%8C%E7%9A%84%EF%BC%9B%E6%99%AE%E9%81%8D%E7%9A%84','be prevalent among 在……中流行','This disease is prevalent in hot countries. 这种疾病在炎热国家很普遍。','ˈprevələnt',2),
(79,'reconcile','v.+%E4%BD%BF%E5%92%8C%E8%A7%A3%EF%BC%9B%E8%B0%83%E5%92%8C','reconcile A with B 使A与B一致','It is hard to reconcile the two ideas. 这两种观点很难调和。','ˈrekənsaɪl',2),
(80,'scrutiny','n.+%E4%BB%94%E7%BB%86%E6%A3%80%E6%9F%A5%EF%BC%9B%E5%AE%A1%E6%9F%A5','under scrutiny 受到审查','The plan came under close scrutiny. 该计划受到了严格审查。','ˈskruːtəni',2),
(81,'subsidy','n.+%E8%A1%A5%E8%B4%B4%EF%BC%9B%E6%B4%A5%E8%B4%B4','housing subsidy 住房补贴','Farmers receive a subsidy from the government. 农民从政府获得补贴。','ˈsʌbsədi',2),
(82,'tentative','adj.+%E8%AF%95%E9%AA%8C%E6%80%A7%E7%9A%84%EF%BC%9B%E6%9A%82%E5%AE%9A%E7%9A%84','a tentative plan 暂定计划','We made a tentative agreement. 我们达成了一项初步协议。','ˈtentətɪv',2),
(83,'undermine','v.+%E7%A0%B4%E5%9D%8F%EF%BC%9B%E9%80%90%E6%B8%90%E5%89%8A%E5%BC%B1','undermine confidence 削弱信心','Lack of sleep can undermine your health. 睡眠不足会损害你的健康。','ˌʌndəˈmaɪn',2),
(84,'versatile','adj.+%E5%A4%9A%E6%89%8D%E5%A4%9A%E8%89%BA%E7%9A%84%EF%BC%9B%E5%A4%9A%E7%94%A8%E9%80%94%E7%9A%84','a versatile tool 多用途工具','She is a versatile actress. 她是一位多才多艺的女演员。','ˈvɜːsətaɪl',2),
(85,'vulnerable','adj.+%E6%98%93%E5%8F%97%E4%BC%A4%E5%AE%B3%E7%9A%84%EF%BC%9B%E8%84%86%E5%BC%B1%E7%9A%84','be vulnerable to 易受……伤害','Young children are vulnerable to disease. 幼儿容易患病。','ˈvʌlnərəbl',2),
(86,'wholesome','adj.+%E6%9C%89%E7%9B%8A%E5%81%A5%E5%BA%B7%E7%9A%84','wholesome food 健康食品','They serve simple, wholesome meals. 他们提供简单而有益健康的饭菜。','ˈhəʊlsəm',2),
(87,'yield','v.+%E4%BA%A7%E7%94%9F%EF%BC%9B%E5%B1%88%E6%9C%8D%EF%BC%9Bn.+%E4%BA%A7%E9%87%8F','yield to 屈服于','The tree yields a lot of fruit. 这棵树结很多果实。','jiːld',2),
(88,'zeal','n.+%E7%83%AD%E6%83%85%EF%BC%9B%E7%83%AD%E5%BF%B1','with zeal 热情地','He worked with great zeal. 他工作非常热情。','ziːl',2),
(89,'Internet','n.+%E4%BA%92%E8%81%94%E7%BD%91','on the Internet 在网上','I found the answer on the Internet. 我在网上找到了答案。','ˈɪntənet',1);
INSERT INTO wordsdb (id,Word,def,pron,pron_us) VALUES
(1,'abandon','v. 放弃；抛弃；遗弃','əˈbændən','əˈbændən'),
(2,'ability','n. 能力；才能','əˈbɪləti','əˈbɪləti'),
(3,'abroad','adv. 在国外；到国外','əˈbrɔːd','əˈbrɔːd'),
(4,'absence','n. 缺席；缺乏','ˈæbsəns','ˈæbsəns'),
(5,'abundant','adj. 丰富的；充裕的','əˈbʌndənt','əˈbʌndənt'),
(6,'accelerate','v. 加速；促进','əkˈseləreɪt','əkˈseləreɪt'),
(7,'accommodate','v. 容纳；向……提供住处','əˈkɒmədeɪt','əˈkɑːmədeɪt'),
(8,'accumulate','v. 积累；积聚','əˈkjuːmjəleɪt','əˈkjuːmjəleɪt'),
(9,'adapt','v. 适应；改编','əˈdæpt','əˈdæpt'),
(10,'adult','n. 成年人','ˈædʌlt','ˈædʌlt'),
(11,'argument','n. 论点；争论','ˈɑːɡjumənt','ˈɑːrɡjumənt'),
(12,'attention','n. 注意；注意力','əˈtenʃn','əˈtenʃn'),
(13,'bag','n. 包；袋子','bæɡ','bæɡ'),
(14,'balance','n. 平衡；余额；v. 使平衡','ˈbæləns','ˈbæləns'),
(15,'benefit','n. 利益；好处；v. 有益于','ˈbenɪfɪt','ˈbenɪfɪt'),
(16,'beside','prep. 在……旁边','bɪˈsaɪd','bɪˈsaɪd'),
(17,'bias','n. 偏见；偏向','ˈbaɪəs','ˈbaɪəs'),
(18,'big','adj. 大的','bɪɡ','bɪɡ'),
(19,'blue','adj. 蓝色的','bluː','bluː'),
(20,'boost','v. 促进；提高；n. 推动','buːst','buːst'),
(21,'brain','n. 大脑','breɪn','breɪn'),
(22,'bread','n. 面包','bred','bred'),
(23,'brick','n. 砖；砖块','brɪk','brɪk'),
(24,'budget','n. 预算；v. 编预算','ˈbʌdʒɪt','ˈbʌdʒɪt'),
(25,'bureaucracy','n. 官僚主义；官僚机构','bjʊəˈrɒkrəsi','bjʊˈrɑːkrəsi'),
(26,'bus','n. 公共汽车','bʌs','bʌs'),
(27,'candidate','n. 候选人；应试者','ˈkændɪdət','ˈkændɪdət'),
(28,'capable','adj. 有能力的；能干的','ˈkeɪpəbl','ˈkeɪpəbl'),
(29,'century','n. 世纪；百年','ˈsentʃəri','ˈsentʃəri'),
(30,'challenge','n. 挑战；v. 向……挑战','ˈtʃælɪndʒ','ˈtʃælɪndʒ'),
(31,'child','n. 孩子；儿童','tʃaɪld','tʃaɪld'),
(32,'class','n. 班级；课','klɑːs','klæs'),
(33,'clear','adj. 晴朗的；清楚的','klɪə','klɪr'),
(34,'climate','n. 气候；风气','ˈklaɪmət','ˈklaɪmət'),
(35,'coat','n. 外套；大衣','kəʊt','koʊt'),
(36,'coherent','adj. 连贯的；一致的','kəʊˈhɪərənt','koʊˈhɪrənt'),
(37,'cold','adj. 寒冷的','kəʊld','koʊld'),
(38,'colour','n. 颜色','ˈkʌlə','ˈkʌlər'),
(39,'come','v. 来；到达','kʌm','kʌm'),
(40,'compensate','v. 补偿；弥补','ˈkɒmpenseɪt','ˈkɑːmpenseɪt'),
(41,'comprehensive','adj. 全面的；综合的','ˌkɒmprɪˈhensɪv','ˌkɑːmprɪˈhensɪv'),
(42,'concentrate','v. 集中注意力；专心','ˈkɒnsntreɪt','ˈkɑːnsntreɪt'),
(43,'consensus','n. 一致意见；共识','kənˈsensəs','kənˈsensəs'),
(44,'consumer','n. 消费者','kənˈsjuːmə','kənˈsuːmər'),
(45,'convenience','n. 便利；方便','kənˈviːniəns','kənˈviːniəns'),
(46,'corridor','n. 走廊；通道','ˈkɒrɪdɔː','ˈkɑːrɪdɔːr'),
(47,'crack','v. 破裂；n. 裂缝','kræk','kræk'),
(48,'creature','n. 生物；动物','ˈkriːtʃə','ˈkriːtʃər'),
(49,'curiosity','n. 好奇心','ˌkjʊəriˈɒsəti','ˌkjʊriˈɑːsəti'),
(50,'damage','n. 损坏；损害；v. 损坏','ˈdæmɪdʒ','ˈdæmɪdʒ'),
(51,'decade','n. 十年','ˈdekeɪd','ˈdekeɪd'),
(52,'decline','n. 衰退；v. 下降；拒绝','dɪˈklaɪn','dɪˈklaɪn'),
(53,'degree','n. 程度；学位','dɪˈɡriː','dɪˈɡriː'),
(54,'deliver','v. 递送；发表（演讲）','dɪˈlɪvə','dɪˈlɪvər'),
(55,'delivery','n. 递送；交付','dɪˈlɪvəri','dɪˈlɪvəri'),
(56,'deteriorate','v. 恶化；变坏','dɪˈtɪəriəreɪt','dɪˈtɪriəreɪt'),
(57,'dilemma','n. 困境；进退两难','dɪˈlemə','dɪˈlemə'),
(58,'diminish','v. 减少；减弱','dɪˈmɪnɪʃ','dɪˈmɪnɪʃ'),
(59,'distant','adj. 遥远的','ˈdɪstənt','ˈdɪstənt'),
(60,'driver','n. 司机','ˈdraɪvə','ˈdraɪvər'),
(61,'economist','n. 经济学家','ɪˈkɒnəmɪst','ɪˈkɑːnəmɪst'),
(62,'economy','n. 经济；节约','ɪˈkɒnəmi','ɪˈkɑːnəmi'),
(63,'effective','adj. 有效的','ɪˈfektɪv','ɪˈfektɪv'),
(64,'efficient','adj. 效率高的；有能力的','ɪˈfɪʃnt','ɪˈfɪʃnt'),
(65,'elaborate','adj. 精心制作的；详尽的；v. 详细阐述','ɪˈlæbərət','ɪˈlæbərət'),
(66,'eliminate','v. 消除；淘汰','ɪˈlɪmɪneɪt','ɪˈlɪmɪneɪt'),
(67,'emergency','n. 紧急情况；突发事件','iˈmɜːdʒənsi','iˈmɜːrdʒənsi'),
(68,'empirical','adj. 以经验为依据的；实证的','ɪmˈpɪrɪkl','ɪmˈpɪrɪkl'),
(69,'enjoy','v. 喜欢；享受','ɪnˈdʒɔɪ','ɪnˈdʒɔɪ'),
(70,'essay','n. 散文；论文','ˈeseɪ','ˈeseɪ'),
(71,'eventually','adv. 最终；终于','ɪˈventʃuəli','ɪˈventʃuəli'),
(72,'excuse','v. 原谅；n. 借口','ɪkˈskjuːz','ɪkˈskjuːz'),
(73,'expand','v. 扩大；扩张','ɪkˈspænd','ɪkˈspænd'),
(74,'experiment','n. 实验；v. 做实验','ɪkˈsperɪmənt','ɪkˈsperɪmənt'),
(75,'extremely','adv. 极其；非常','ɪkˈstriːmli','ɪkˈstriːmli'),
(76,'facilitate','v. 促进；使便利','fəˈsɪlɪteɪt','fəˈsɪlɪteɪt'),
(77,'failure','n. 失败','ˈfeɪljə','ˈfeɪljər'),
(78,'fall','v. 落下；倒下；n. 秋天（美）','fɔːl','fɔːl'),
(79,'familiar','adj. 熟悉的；常见的','fəˈmɪliə','fəˈmɪliər'),
(80,'feature','n. 特征；特色；v. 以……为特色','ˈfiːtʃə','ˈfiːtʃər'),
(81,'few','adj. 很少的；a few 几个','fjuː','fjuː'),
(82,'find','v. 找到；发现','faɪnd','faɪnd'),
(83,'flexible','adj. 灵活的；柔韧的','ˈfleksəbl','ˈfleksəbl'),
(84,'fluctuate','v. 波动；涨落','ˈflʌktʃueɪt','ˈflʌktʃueɪt'),
(85,'foreign','adj. 外国的','ˈfɒrən','ˈfɑːrən'),
(86,'fragile','adj. 易碎的；脆弱的','ˈfrædʒaɪl','ˈfrædʒl'),
(87,'friend','n. 朋友','frend','frend'),
(88,'generate','v. 产生；发（电）','ˈdʒenəreɪt','ˈdʒenəreɪt'),
(89,'genius','n. 天才；天赋','ˈdʒiːniəs','ˈdʒiːniəs'),
(90,'genuine','adj. 真正的；真诚的','ˈdʒenjuɪn','ˈdʒenjuɪn'),
(91,'give','v. 给；送给','ɡɪv','ɡɪv'),
(92,'go','v. 去；走；变得','ɡəʊ','ɡoʊ'),
(93,'good','adj. 好的；优良的','ɡʊd','ɡʊd'),
(94,'grammar','n. 语法','ˈɡræmə','ˈɡræmər'),
(95,'guest','n. 客人','ɡest','ɡest'),
(96,'guide','v. 引导；指导','ɡaɪd','ɡaɪd'),
(97,'habit','n. 习惯；习性','ˈhæbɪt','ˈhæbɪt'),
(98,'habitat','n. 栖息地','ˈhæbɪtæt','ˈhæbɪtæt'),
(99,'happily','adv. 高兴地；愉快地','ˈhæpɪli','ˈhæpɪli'),
(100,'harvest','n. 收获；收成；v. 收割','ˈhɑːvɪst','ˈhɑːrvɪst'),
(101,'here','adv. 这里；在这儿','hɪə','hɪr'),
(102,'hesitate','v. 犹豫；踌躇','ˈhezɪteɪt','ˈhezɪteɪt'),
(103,'hinder','v. 阻碍；妨碍','ˈhɪndə','ˈhɪndər'),
(104,'hold','v. 拿着；握住','həʊld','hoʊld'),
(105,'however','adv. 然而；不过','haʊˈevə','haʊˈevər'),
(106,'hypothesis','n. 假设；假说','haɪˈpɒθəsɪs','haɪˈpɑːθəsɪs'),
(107,'identify','v. 识别；认出','aɪˈdentɪfaɪ','aɪˈdentɪfaɪ'),
(108,'ignore','v. 忽视；不理睬','ɪɡˈnɔː','ɪɡˈnɔːr'),
(109,'imagine','v. 想象','ɪˈmædʒɪn','ɪˈmædʒɪn'),
(110,'implement','v. 实施；执行；n. 工具','ˈɪmplɪment','ˈɪmplɪment'),
(111,'income','n. 收入；所得','ˈɪnkʌm','ˈɪnkʌm'),
(112,'increasingly','adv. 越来越多地','ɪnˈkriːsɪŋli','ɪnˈkriːsɪŋli'),
(113,'inevitable','adj. 不可避免的；必然的','ɪnˈevɪtəbl','ɪnˈevɪtəbl'),
(114,'intrinsic','adj. 固有的；内在的','ɪnˈtrɪnsɪk','ɪnˈtrɪnsɪk'),
(115,'invention','n. 发明；创造','ɪnˈvenʃn','ɪnˈvenʃn'),
(116,'invite','v. 邀请','ɪnˈvaɪt','ɪnˈvaɪt'),
(117,'job','n. 工作；职业','dʒɒb','dʒɑːb'),
(118,'journey','n. 旅行；旅程','ˈdʒɜːni','ˈdʒɜːrni'),
(119,'justice','n. 正义；公正','ˈdʒʌstɪs','ˈdʒʌstɪs'),
(120,'key','n. 钥匙','kiː','kiː'),
(121,'knock','v. 敲；击','nɒk','nɑːk'),
(122,'knowledge','n. 知识；了解','ˈnɒlɪdʒ','ˈnɑːlɪdʒ'),
(123,'late','adj. 迟到的；晚的','leɪt','leɪt'),
(124,'later','adv. 后来；以后','ˈleɪtə','ˈleɪtər'),
(125,'launch','v. 发射；发起；n. 发射','lɔːntʃ','lɔːntʃ'),
(126,'leave','v. 离开；留下','liːv','liːv'),
(127,'legitimate','adj. 合法的；正当的','lɪˈdʒɪtɪmət','lɪˈdʒɪtɪmət'),
(128,'leisure','n. 空闲；闲暇','ˈleʒə','ˈliːʒər'),
(129,'letter','n. 信；字母','ˈletə','ˈletər'),
(130,'library','n. 图书馆','ˈlaɪbrəri','ˈlaɪbreri'),
(131,'lighthouse','n. 灯塔','ˈlaɪthaʊs','ˈlaɪthaʊs'),
(132,'live','v. 居住；生活','lɪv','lɪv'),
(133,'look','v. 看','lʊk','lʊk'),
(134,'lucrative','adj. 获利多的；赚钱的','ˈluːkrətɪv','ˈluːkrətɪv'),
(135,'maintain','v. 维持；保养；坚持认为','meɪnˈteɪn','meɪnˈteɪn'),
(136,'manipulate','v. 操纵；控制','məˈnɪpjuleɪt','məˈnɪpjuleɪt'),
(137,'measure','v. 测量；n. 措施','ˈmeʒə','ˈmeʒər'),
(138,'mediate','v. 调解；斡旋','ˈmiːdieɪt','ˈmiːdieɪt'),
(139,'meet','v. 遇见；结识','miːt','miːt'),
(140,'memory','n. 记忆；回忆','ˈmeməri','ˈmeməri'),
(141,'minute','n. 分钟','ˈmɪnɪt','ˈmɪnɪt'),
(142,'mistake','n. 错误','mɪˈsteɪk','mɪˈsteɪk'),
(143,'morning','n. 早晨；上午','ˈmɔːnɪŋ','ˈmɔːrnɪŋ'),
(144,'much','adv. 很；非常','mʌtʃ','mʌtʃ'),
(145,'museum','n. 博物馆','mjuˈziːəm','mjuˈziːəm'),
(146,'narrow','adj. 狭窄的','ˈnærəʊ','ˈnæroʊ'),
(147,'negative','adj. 否定的；消极的','ˈneɡətɪv','ˈneɡətɪv'),
(148,'new','adj. 新的','njuː','nuː'),
(149,'nice','adj. 好看的；美好的','naɪs','naɪs'),
(150,'notorious','adj. 臭名昭著的；声名狼藉的','nəʊˈtɔːriəs','noʊˈtɔːriəs'),
(151,'novel','n. 小说','ˈnɒvl','ˈnɑːvl'),
(152,'nurture','v. 培养；养育；n. 养育','ˈnɜːtʃə','ˈnɜːrtʃər'),
(153,'observation','n. 观察；观察力','ˌɒbzəˈveɪʃn','ˌɑːbzərˈveɪʃn'),
(154,'obsolete','adj. 过时的；淘汰的','ˈɒbsəliːt','ˌɑːbsəˈliːt'),
(155,'obtain','v. 获得；得到','əbˈteɪn','əbˈteɪn'),
(156,'odd','adj. 奇怪的；奇数的','ɒd','ɑːd'),
(157,'office','n. 办公室','ˈɒfɪs','ˈɑːfɪs'),
(158,'overlook','v. 忽视；俯瞰','ˌəʊvəˈlʊk','ˌoʊvərˈlʊk'),
(159,'overnight','adv. 一夜之间；突然','ˌəʊvəˈnaɪt','ˌoʊvərˈnaɪt'),
(160,'packaging','n. 包装；包装材料','ˈpækɪdʒɪŋ','ˈpækɪdʒɪŋ'),
(161,'paradox','n. 悖论；自相矛盾的情况','ˈpærədɒks','ˈpærədɑːks'),
(162,'park','n. 公园','pɑːk','pɑːrk'),
(163,'patience','n. 耐心','ˈpeɪʃns','ˈpeɪʃns'),
(164,'persist','v. 坚持；持续','pəˈsɪst','pərˈsɪst'),
(165,'pest','n. 害虫；有害动物','pest','pest'),
(166,'piece','n. 块；片；张','piːs','piːs'),
(167,'politely','adv. 有礼貌地','pəˈlaɪtli','pəˈlaɪtli'),
(168,'pollution','n. 污染','pəˈluːʃn','pəˈluːʃn'),
(169,'practice','n. 练习；实践','ˈpræktɪs','ˈpræktɪs'),
(170,'prevalent','adj. 流行的；普遍的','ˈprevələnt','ˈprevələnt'),
(171,'progress','n. 进步；进展','ˈprəʊɡres','ˈprɑːɡres'),
(172,'quality','n. 质量；品质','ˈkwɒləti','ˈkwɑːləti'),
(173,'rain','v. 下雨；n. 雨','reɪn','reɪn'),
(174,'receive','v. 收到；接到','rɪˈsiːv','rɪˈsiːv'),
(175,'reconcile','v. 使和解；调和','ˈrekənsaɪl','ˈrekənsaɪl'),
(176,'red','adj. 红色的','red','red'),
(177,'reduce','v. 减少；降低','rɪˈdjuːs','rɪˈduːs'),
(178,'reflect','v. 反映；反射','rɪˈflekt','rɪˈflekt'),
(179,'regard','v. 把……看作；n. 关心','rɪˈɡɑːd','rɪˈɡɑːrd'),
(180,'regular','adj. 有规律的；定期的','ˈreɡjələ','ˈreɡjələr'),
(181,'remarkable','adj. 非凡的；显著的','rɪˈmɑːkəbl','rɪˈmɑːrkəbl'),
(182,'repair','v. 修理；修复','rɪˈpeə','rɪˈper'),
(183,'resident','n. 居民','ˈrezɪdənt','ˈrezɪdənt'),
(184,'ruin','n. 废墟；毁坏','ˈruːɪn','ˈruːɪn'),
(185,'run','v. 跑；经营；运转','rʌn','rʌn'),
(186,'same','adj. 相同的；同一的','seɪm','seɪm'),
(187,'schedule','n. 日程表；v. 安排','ˈʃedjuːl','ˈskedʒuːl'),
(188,'scientist','n. 科学家','ˈsaɪəntɪst','ˈsaɪəntɪst'),
(189,'scrutiny','n. 仔细检查；审查','ˈskruːtəni','ˈskruːtəni'),
(190,'sea','n. 大海','siː','siː'),
(191,'shopkeeper','n. 店主','ˈʃɒpkiːpə','ˈʃɑːpkiːpər'),
(192,'silver','adj. 银的；n. 银','ˈsɪlvə','ˈsɪlvər'),
(193,'simply','adv. 仅仅；简单地','ˈsɪmpli','ˈsɪmpli'),
(194,'sister','n. 姐妹','ˈsɪstə','ˈsɪstər'),
(195,'sit','v. 坐','sɪt','sɪt'),
(196,'sky','n. 天空','skaɪ','skaɪ'),
(197,'small','adj. 小的','smɔːl','smɔːl'),
(198,'sorry','adj. 抱歉的；难过的','ˈsɒri','ˈsɑːri'),
(199,'stormy','adj. 暴风雨的','ˈstɔːmi','ˈstɔːrmi'),
(200,'stranger','n. 陌生人','ˈstreɪndʒə','ˈstreɪndʒər'),
(201,'student','n. 学生','ˈstjuːdnt','ˈstuːdnt'),
(202,'subsidy','n. 补贴；津贴','ˈsʌbsədi','ˈsʌbsədi'),
(203,'successful','adj. 成功的','səkˈsesfl','səkˈsesfl'),
(204,'suggest','v. 建议；表明','səˈdʒest','səˈdʒest'),
(205,'summer','n. 夏天','ˈsʌmə','ˈsʌmər'),
(206,'supper','n. 晚饭','ˈsʌpə','ˈsʌpər'),
(207,'surprisingly','adv. 出人意料地','səˈpraɪzɪŋli','sərˈpraɪzɪŋli'),
(208,'tail','n. 尾巴','teɪl','teɪl'),
(209,'take','v. 拿；带走；乘坐；花费','teɪk','teɪk'),
(210,'talent','n. 天赋；才能','ˈtælənt','ˈtælənt'),
(211,'tall','adj. 高的','tɔːl','tɔːl'),
(212,'taxi','n. 出租车','ˈtæksi','ˈtæksi'),
(213,'teacher','n. 老师；教师','ˈtiːtʃə','ˈtiːtʃər'),
(214,'technology','n. 技术','tekˈnɒlədʒi','tekˈnɑːlədʒi'),
(215,'tell','v. 告诉；讲述','tel','tel'),
(216,'tentative','adj. 试验性的；暂定的','ˈtentətɪv','ˈtentətɪv'),
(217,'thank','v. 感谢','θæŋk','θæŋk'),
(218,'this','pron. 这；这个','ðɪs','ðɪs'),
(219,'thoughtful','adj. 深思熟虑的；体贴的','ˈθɔːtfl','ˈθɔːtfl'),
(220,'tonight','adv. 今晚','təˈnaɪt','təˈnaɪt'),
(221,'too','adv. 也；太','tuː','tuː'),
(222,'town','n. 城镇；小镇','taʊn','taʊn'),
(223,'tradition','n. 传统；惯例','trəˈdɪʃn','trəˈdɪʃn'),
(224,'umbrella','n. 雨伞','ʌmˈbrelə','ʌmˈbrelə'),
(225,'undermine','v. 破坏；逐渐削弱','ˌʌndəˈmaɪn','ˌʌndərˈmaɪn'),
(226,'usually','adv. 通常；一般','ˈjuːʒuəli','ˈjuːʒuəli'),
(227,'vegetation','n. 植被；草木','ˌvedʒəˈteɪʃn','ˌvedʒəˈteɪʃn'),
(228,'vehicle','n. 车辆；交通工具','ˈviːəkl','ˈviːəkl'),
(229,'versatile','adj. 多才多艺的；多用途的','ˈvɜːsətaɪl','ˈvɜːrsətl'),
(230,'very','adv. 非常；很','ˈveri','ˈveri'),
(231,'visit','v. 拜访；参观','ˈvɪzɪt','ˈvɪzɪt'),
(232,'vocabulary','n. 词汇；词汇量','vəˈkæbjələri','voʊˈkæbjəleri'),
(233,'vulnerable','adj. 易受伤害的；脆弱的','ˈvʌlnərəbl','ˈvʌlnərəbl'),
(234,'wait','v. 等待；等候','weɪt','weɪt'),
(235,'warm','adj. 暖和的','wɔːm','wɔːrm'),
(236,'waste','n. 浪费；v. 浪费','weɪst','weɪst'),
(237,'wealth','n. 财富；大量','welθ','welθ'),
(238,'weather','n. 天气','ˈweðə','ˈweðər'),
(239,'welcome','adj. 受欢迎的；int. 欢迎','ˈwelkəm','ˈwelkəm'),
(240,'who','pron. 谁','huː','huː'),
(241,'wholesome','adj. 有益健康的','ˈhəʊlsəm','ˈhoʊlsəm'),
(242,'write','v. 写；写信','raɪt','raɪt'),
(243,'yesterday','adv. 昨天','ˈjestədeɪ','ˈjestərdeɪ'),
(244,'yield','v. 产生；屈服；n. 产量','jiːld','jiːld'),
(245,'your','pron. 你的；你们的','jɔː','jʊr'),
(246,'youth','n. 青春；青年','juːθ','juːθ'),
(247,'zeal','n. 热情；热忱','ziːl','ziːl'),
(248,'Internet','n. 互联网','ˈɪntənet','ˈɪntərnet'),
(249,'ice cream','n. 冰淇淋','ˌaɪs ˈkriːm','ˈaɪs kriːm');
INSERT INTO words_inflection_info (id,word,inflection,inflection_string) VALUES
(1,'go','went','过去式'),
(2,'go','gone','过去分词'),
(3,'go','goes','第三人称单数'),
(4,'go','going','现在分词'),
(5,'sit','sat','过去式'),
(6,'sit','sitting','现在分词'),
(7,'run','ran','过去式'),
(8,'run','running','现在分词'),
(9,'give','gave','过去式'),
(10,'give','given','过去分词'),
(11,'take','took','过去式'),
(12,'take','taken','过去分词'),
(13,'write','wrote','过去式'),
(14,'write','written','过去分词'),
(15,'find','found','过去式'),
(16,'tell','told','过去式'),
(17,'fall','fell','过去式'),
(18,'fall','fallen','过去分词'),
(19,'come','came','过去式'),
(20,'leave','left','过去式'),
(21,'hold','held','过去式'),
(22,'hold','holding','现在分词'),
(23,'child','children','复数'),
(24,'memory','memories','复数'),
(25,'good','better','比较级'),
(26,'good','best','最高级'),
(27,'live','lives','第三人称单数'),
(28,'abandon','abandoned','过去式'),
(29,'abandon','abandoning','现在分词'),
(30,'reduce','reduced','过去式'),
(31,'benefit','benefits','复数'),
(32,'habit','habits','复数'),
(33,'invite','invited','过去式'),
(34,'knock','knocked','过去式'),
(35,'receive','received','过去式'),
(36,'wait','waited','过去式'),
(37,'rain','raining','现在分词'),
(38,'enjoy','enjoys','第三人称单数'),
(39,'expand','expanded','过去式'),
(40,'accumulate','accumulated','过去式'),
(41,'yield','yields','第三人称单数'),
(42,'creature','creatures','复数'),
(43,'scientist','scientists','复数'),
(44,'experiment','experiments','复数');
INSERT INTO wordyb (id,proID,proGuide,pronunciation,proCategory,proTeaching) VALUES
(1,'i_long','舌尖抵住下齿，舌前部尽量抬高，嘴角向两边拉开，呈微笑状，发长音“衣”。','iː','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"长元音"}','{"word":[{"content":"s#ee#","trans":"看见"},{"content":"t#ea#","trans":"茶"},{"content":"k#ey#","trans":"钥匙"},{"content":"p#eo#ple","trans":"人们"}]}'),
(2,'i_short','舌尖抵住下齿，舌前部抬高但比 iː 略低，嘴唇放松、略扁，发音短促。','ɪ','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"s#i#t","trans":"坐"},{"content":"b#i#g","trans":"大的"},{"content":"#i#t","trans":"它"},{"content":"pr#e#tty","trans":"漂亮的"}]}'),
(3,'e','舌尖抵住下齿，舌前部稍抬起，口半开，嘴角略向两边拉，发音短促。','e','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"b#e#d","trans":"床"},{"content":"h#ea#d","trans":"头"},{"content":"t#e#n","trans":"十"},{"content":"fr#ie#nd","trans":"朋友"}]}'),
(4,'ae','舌尖抵住下齿，舌前部稍抬，下巴放低，口张大，嘴角向两边拉开，发音短促有力。','æ','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"c#a#t","trans":"猫"},{"content":"b#a#g","trans":"包"},{"content":"h#a#t","trans":"帽子"},{"content":"bl#a#ck","trans":"黑色的"}]}'),
(5,'er_long','舌身平放，舌中部略抬起，嘴唇扁平，上下齿微开，发长音“额”。','ɜː','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"长元音"}','{"word":[{"content":"b#ir#d","trans":"鸟"},{"content":"n#ur#se","trans":"护士"},{"content":"w#or#k","trans":"工作"},{"content":"l#ear#n","trans":"学习"}]}'),
(6,'schwa','舌身平放，舌中部略抬起，双唇放松，自然微开，发音轻而短。','ə','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"#a#go","trans":"以前"},{"content":"teach#er#","trans":"老师"},{"content":"doct#or#","trans":"医生"},{"content":"b#a#nana","trans":"香蕉"}]}'),
(7,'uh','舌身后缩，舌后部稍抬起，嘴唇放松，口半开，发音短促，类似“阿”。','ʌ','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"c#u#p","trans":"杯子"},{"content":"b#u#s","trans":"公共汽车"},{"content":"s#u#n","trans":"太阳"},{"content":"m#o#ther","trans":"母亲"}]}'),
(8,'u_long','舌身后缩，舌后部尽量抬高，双唇收圆并向前突出，发长音“乌”。','uː','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"长元音"}','{"word":[{"content":"f#oo#d","trans":"食物"},{"content":"bl#ue#","trans":"蓝色"},{"content":"sch#oo#l","trans":"学校"},{"content":"r#u#ler","trans":"尺子"}]}'),
(9,'u_short','舌身后缩，舌后部抬起，双唇收圆但不突出，肌肉放松，发音短促。','ʊ','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"b#oo#k","trans":"书"},{"content":"p#u#t","trans":"放"},{"content":"g#oo#d","trans":"好的"},{"content":"c#ou#ld","trans":"能够"}]}'),
(10,'o_long','舌身后缩，舌后部稍抬起，双唇收圆并略向前突出，发长音“奥”。','ɔː','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"长元音"}','{"word":[{"content":"w#a#ter","trans":"水"},{"content":"h#or#se","trans":"马"},{"content":"d#au#ghter","trans":"女儿"},{"content":"t#al#k","trans":"谈话"}]}'),
(11,'o_short','舌身尽量后缩，舌后部略抬起，口张大，双唇稍圆，发音短促。','ɒ','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"短元音"}','{"word":[{"content":"d#o#g","trans":"狗"},{"content":"h#o#t","trans":"热的"},{"content":"b#o#x","trans":"盒子"},{"content":"w#a#tch","trans":"手表"}]}'),
(12,'a_long','舌身后缩，舌后部稍抬起，口张大，双唇放松，发长音“啊”。','ɑː','{"categoryLevelOne":"元音","categoryLevelTwo":"单元音","categoryLevelThree":"长元音"}','{"word":[{"content":"c#ar#","trans":"汽车"},{"content":"f#a#ther","trans":"父亲"},{"content":"cl#a#ss","trans":"班级"},{"content":"h#ear#t","trans":"心"}]}'),
(13,'ei','由 e 滑向 ɪ，前重后轻，口形由半开到半合，类似“诶”。','eɪ','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"合口双元音"}','{"word":[{"content":"c#a#ke","trans":"蛋糕"},{"content":"d#ay#","trans":"天"},{"content":"r#ai#n","trans":"雨"},{"content":"th#ey#","trans":"他们"}]}'),
(14,'ai','由 a 滑向 ɪ，前重后轻，口形由大到小，类似“爱”。','aɪ','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"合口双元音"}','{"word":[{"content":"b#i#ke","trans":"自行车"},{"content":"f#i#ve","trans":"五"},{"content":"m#y#","trans":"我的"},{"content":"n#igh#t","trans":"夜晚"}]}'),
(15,'oi','由 ɔ 滑向 ɪ，双唇由圆到扁，前重后轻，类似“奥伊”。','ɔɪ','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"合口双元音"}','{"word":[{"content":"b#oy#","trans":"男孩"},{"content":"t#oy#","trans":"玩具"},{"content":"n#oi#se","trans":"噪音"},{"content":"c#oi#n","trans":"硬币"}]}'),
(16,'ou','由 ə 滑向 ʊ，双唇由半开到收圆，前重后轻，类似“欧”。','əʊ','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"合口双元音"}','{"word":[{"content":"g#o#","trans":"去"},{"content":"n#o#se","trans":"鼻子"},{"content":"b#oa#t","trans":"小船"},{"content":"sn#ow#","trans":"雪"}]}'),
(17,'au','由 a 滑向 ʊ，口形由大到小、双唇逐渐收圆，类似“奥”。','aʊ','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"合口双元音"}','{"word":[{"content":"h#ou#se","trans":"房子"},{"content":"c#ow#","trans":"奶牛"},{"content":"m#ou#th","trans":"嘴"},{"content":"fl#ow#er","trans":"花"}]}'),
(18,'ie','由 ɪ 滑向 ə，前重后轻，嘴唇由扁平逐渐放松，类似“衣饿”。','ɪə','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"集中双元音"}','{"word":[{"content":"#ear#","trans":"耳朵"},{"content":"h#ere#","trans":"这里"},{"content":"b#eer#","trans":"啤酒"},{"content":"d#ear#","trans":"亲爱的"}]}'),
(19,'ea','由 e 滑向 ə，前重后轻，口形由半开到自然，类似“诶饿”。','eə','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"集中双元音"}','{"word":[{"content":"h#air#","trans":"头发"},{"content":"ch#air#","trans":"椅子"},{"content":"b#ear#","trans":"熊"},{"content":"th#ere#","trans":"那里"}]}'),
(20,'ue','由 ʊ 滑向 ə，双唇由收圆到放松，前重后轻，类似“乌饿”。','ʊə','{"categoryLevelOne":"元音","categoryLevelTwo":"双元音","categoryLevelThree":"集中双元音"}','{"word":[{"content":"p#oor#","trans":"贫穷的"},{"content":"t#our#","trans":"旅行"},{"content":"s#ure#","trans":"确信的"}]}'),
(21,'p','双唇紧闭，憋住气，然后突然张开，气流冲出，声带不振动。','p','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#p#en","trans":"钢笔"},{"content":"a#pp#le","trans":"苹果"},{"content":"ma#p#","trans":"地图"},{"content":"#p#ark","trans":"公园"}]}'),
(22,'t','舌尖抵住上齿龈，憋住气，然后突然放开，气流冲出，声带不振动。','t','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#t#able","trans":"桌子"},{"content":"ca#t#","trans":"猫"},{"content":"le#tt#er","trans":"信"},{"content":"#t#ime","trans":"时间"}]}'),
(23,'k','舌后部抵住软腭，憋住气，然后突然放开，气流冲出，声带不振动。','k','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#k#ite","trans":"风筝"},{"content":"#c#ake","trans":"蛋糕"},{"content":"du#ck#","trans":"鸭子"},{"content":"boo#k#","trans":"书"}]}'),
(24,'b','口形同 p，双唇紧闭后突然张开，声带振动。','b','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#b#ook","trans":"书"},{"content":"#b#ag","trans":"包"},{"content":"ta#b#le","trans":"桌子"},{"content":"ru#bb#er","trans":"橡皮"}]}'),
(25,'d','口形同 t，舌尖抵住上齿龈后突然放开，声带振动。','d','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#d#og","trans":"狗"},{"content":"#d#esk","trans":"书桌"},{"content":"be#d#","trans":"床"},{"content":"roa#d#","trans":"道路"}]}'),
(26,'g','口形同 k，舌后部抵住软腭后突然放开，声带振动。','ɡ','{"categoryLevelOne":"辅音","categoryLevelTwo":"爆破音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#g#irl","trans":"女孩"},{"content":"#g#ame","trans":"游戏"},{"content":"do#g#","trans":"狗"},{"content":"e#gg#","trans":"鸡蛋"}]}'),
(27,'f','上齿轻触下唇，气流从唇齿间的缝隙摩擦而出，声带不振动。','f','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#f#ish","trans":"鱼"},{"content":"#ph#one","trans":"电话"},{"content":"lau#gh#","trans":"笑"},{"content":"lea#f#","trans":"叶子"}]}'),
(28,'s','舌尖接近上齿龈，双唇微开，气流从舌尖和齿龈之间摩擦而出，声带不振动。','s','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#s#un","trans":"太阳"},{"content":"#c#ity","trans":"城市"},{"content":"bu#s#","trans":"公共汽车"},{"content":"gla#ss#","trans":"玻璃杯"}]}'),
(29,'th_voiceless','舌尖轻触上齿背或微伸出上下齿之间，气流从舌齿间摩擦而出，声带不振动。','θ','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#th#ink","trans":"想"},{"content":"#th#ree","trans":"三"},{"content":"mou#th#","trans":"嘴"},{"content":"bir#th#day","trans":"生日"}]}'),
(30,'sh','舌尖靠近上齿龈后部，双唇稍向前突出，气流从舌面和硬腭间摩擦而出，声带不振动。','ʃ','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#sh#ip","trans":"船"},{"content":"fi#sh#","trans":"鱼"},{"content":"#s#ugar","trans":"糖"},{"content":"sta#ti#on","trans":"车站"}]}'),
(31,'h','口微张，气流从声门轻轻呼出，不受阻碍，声带不振动。','h','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#h#at","trans":"帽子"},{"content":"#h#ouse","trans":"房子"},{"content":"#h#ot","trans":"热的"},{"content":"#wh#o","trans":"谁"}]}'),
(32,'v','口形同 f，上齿轻触下唇，声带振动。','v','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#v#ery","trans":"非常"},{"content":"fi#v#e","trans":"五"},{"content":"#v#an","trans":"货车"},{"content":"lo#v#e","trans":"爱"}]}'),
(33,'z','口形同 s，舌尖接近上齿龈，声带振动。','z','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#z#oo","trans":"动物园"},{"content":"ro#s#e","trans":"玫瑰"},{"content":"i#s#","trans":"是"},{"content":"ea#s#y","trans":"容易的"}]}'),
(34,'th_voiced','口形同 θ，舌尖轻触上齿背，声带振动。','ð','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#th#is","trans":"这个"},{"content":"#th#at","trans":"那个"},{"content":"mo#th#er","trans":"母亲"},{"content":"wi#th#","trans":"和；用"}]}'),
(35,'zh','口形同 ʃ，双唇稍向前突出，声带振动。','ʒ','{"categoryLevelOne":"辅音","categoryLevelTwo":"摩擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"plea#s#ure","trans":"愉快"},{"content":"u#s#ual","trans":"通常的"},{"content":"televi#s#ion","trans":"电视"},{"content":"gara#g#e","trans":"车库"}]}'),
(36,'ch','舌尖抵住上齿龈后部，憋住气，然后稍稍放开，气流摩擦而出，双唇稍突出，声带不振动。','tʃ','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#ch#air","trans":"椅子"},{"content":"tea#ch#","trans":"教"},{"content":"wa#tch#","trans":"手表"},{"content":"#ch#icken","trans":"鸡肉"}]}'),
(37,'tr','舌尖抵住上齿龈后部，气流冲破阻碍后舌尖迅速卷向 r 的位置，声带不振动。','tr','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"#tr#ee","trans":"树"},{"content":"#tr#ain","trans":"火车"},{"content":"#tr#uck","trans":"卡车"},{"content":"coun#tr#y","trans":"国家"}]}'),
(38,'ts','舌尖先抵住上齿龈，然后稍稍放开，气流从舌尖与齿龈间摩擦而出，类似“次”，声带不振动。','ts','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"清辅音"}','{"word":[{"content":"ca#ts#","trans":"猫（复数）"},{"content":"ha#ts#","trans":"帽子（复数）"},{"content":"boo#ts#","trans":"靴子"},{"content":"shor#ts#","trans":"短裤"}]}'),
(39,'dj','口形同 tʃ，双唇稍突出，声带振动。','dʒ','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#j#acket","trans":"夹克"},{"content":"#j#uice","trans":"果汁"},{"content":"oran#g#e","trans":"橙子"},{"content":"bri#dg#e","trans":"桥"}]}'),
(40,'dr','口形同 tr，舌尖抵住上齿龈后部，气流冲出后舌尖卷向 r 的位置，声带振动。','dr','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#dr#ess","trans":"连衣裙"},{"content":"#dr#ink","trans":"喝"},{"content":"#dr#aw","trans":"画"},{"content":"chil#dr#en","trans":"孩子们"}]}'),
(41,'dz','口形同 ts，舌尖先抵住上齿龈再稍放开，声带振动，类似“自”。','dz','{"categoryLevelOne":"辅音","categoryLevelTwo":"破擦音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"be#ds#","trans":"床（复数）"},{"content":"car#ds#","trans":"卡片（复数）"},{"content":"frien#ds#","trans":"朋友们"},{"content":"wor#ds#","trans":"单词（复数）"}]}'),
(42,'m','双唇紧闭，软腭下垂，气流从鼻腔送出，声带振动。','m','{"categoryLevelOne":"辅音","categoryLevelTwo":"鼻音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#m#ap","trans":"地图"},{"content":"#m#ilk","trans":"牛奶"},{"content":"ti#m#e","trans":"时间"},{"content":"su#mm#er","trans":"夏天"}]}'),
(43,'n','舌尖抵住上齿龈，软腭下垂，气流从鼻腔送出，声带振动。','n','{"categoryLevelOne":"辅音","categoryLevelTwo":"鼻音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#n#ose","trans":"鼻子"},{"content":"#n#ine","trans":"九"},{"content":"te#n#","trans":"十"},{"content":"su#nn#y","trans":"晴朗的"}]}'),
(44,'ng','舌后部抵住软腭，口张开，气流从鼻腔送出，声带振动。','ŋ','{"categoryLevelOne":"辅音","categoryLevelTwo":"鼻音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"so#ng#","trans":"歌曲"},{"content":"si#ng#","trans":"唱歌"},{"content":"lo#ng#","trans":"长的"},{"content":"thi#n#k","trans":"想"}]}'),
(45,'l','舌尖抵住上齿龈，气流从舌的两侧送出，声带振动；在词尾时舌尖仍需抵住上齿龈。','l','{"categoryLevelOne":"辅音","categoryLevelTwo":"舌侧音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#l#eg","trans":"腿"},{"content":"#l#ook","trans":"看"},{"content":"ba#ll#","trans":"球"},{"content":"app#l#e","trans":"苹果"}]}'),
(46,'r','舌尖卷起，靠近上齿龈后部但不接触，双唇稍突出，声带振动。','r','{"categoryLevelOne":"辅音","categoryLevelTwo":"卷舌音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#r#ed","trans":"红色"},{"content":"#r#ice","trans":"米饭"},{"content":"#wr#ite","trans":"写"},{"content":"so#rr#y","trans":"抱歉的"}]}'),
(47,'w','双唇收圆并向前突出，舌后部抬起，然后迅速滑向后面的元音，声带振动。','w','{"categoryLevelOne":"辅音","categoryLevelTwo":"半元音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#w#e","trans":"我们"},{"content":"#w#ater","trans":"水"},{"content":"#wh#at","trans":"什么"},{"content":"s#w#eet","trans":"甜的"}]}'),
(48,'j','舌前部向硬腭尽量抬起，然后迅速滑向后面的元音，声带振动。','j','{"categoryLevelOne":"辅音","categoryLevelTwo":"半元音","categoryLevelThree":"浊辅音"}','{"word":[{"content":"#y#es","trans":"是"},{"content":"#y#ellow","trans":"黄色"},{"content":"#y#oung","trans":"年轻的"},{"content":"#u#se","trans":"使用"}]}');
COMMIT;
